package app.res;

import com.cs.thirdparty.R;

/**
 * Ids of the carrier assessment screens' layouts, each copied from the field of the same name in R.layout.
 */
public final class LayoutIds {
    public static final int daozefuwu_mainrisk_list_item = R.layout.daozefuwu_mainrisk_list_item;
}
