package app.organ.nav;

import com.cs.thirdparty.R;

/**
 * Strings of the organ tasks, each copied from the field of the same name in R.string.
 */
public final class StringResIds {
    public static final int accident_type_d = R.string.accident_type_d;
    public static final int accident_type_num = R.string.accident_type_num;
    public static final int audit = R.string.audit;
    public static final int company_basic_management = R.string.company_basic_management;
    public static final int control_measure_daily = R.string.control_measure_daily;
    public static final int control_measure_eme = R.string.control_measure_eme;
    public static final int preview = R.string.preview;
    public static final int title_risk_report = R.string.title_risk_report;
}
