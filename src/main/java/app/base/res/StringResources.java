package app.base.res;

import com.cs.thirdparty.R;

/**
 * Strings of the task screens, each copied from the field of the same name in R.string.
 */
public final class StringResources {
    public static final int accident_type = R.string.accident_type;
    public static final int title_risk_report = R.string.title_risk_report;
}
