package app.res;

import com.cs.thirdparty.R;

/**
 * Ids of the carrier assessment screens' layouts, each copied from the field of the same name in R.layout.
 */
public final class Layouts {
    public static final int daozefuwu_mainrisk_sub_item = R.layout.daozefuwu_mainrisk_sub_item;
    public static final int daozefuwu_waring_activity = R.layout.daozefuwu_waring_activity;
    public static final int daozefuwu_warning_item = R.layout.daozefuwu_warning_item;
}
