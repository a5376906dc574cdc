package app.core.res;

import com.cs.thirdparty.R;

/**
 * Ids of the carrier assessment screens' strings, each copied from the field of the same name in R.string.
 */
public final class StringResources {
    public static final int title_edit_report = R.string.title_edit_report;
}
