/*
 * Gives the government-task screens int names for their string resource ids. Each field equals the
 * R.string entry of the same name, and callers pass it wherever a string id is expected. Adding a
 * string means adding a field that names an existing R.string entry, which the compiler checks.
 */
package app.resource2;

import com.cs.thirdparty.R;

/**
 * Holds one int field for each string the government-task screens read, each copied from the
 * field of the same name in R.string.
 */
public final class StringRes {
    /**
     * This field and the next read two different R.string entries whose names differ only after
     * accident_type_, so each gives its own id.
     */
    public static final int accident_type_d = R.string.accident_type_d;
    public static final int accident_type_num = R.string.accident_type_num;
    public static final int audit = R.string.audit;
    public static final int choose_classify_null = R.string.choose_classify_null;
    public static final int company_basic_management = R.string.company_basic_management;
    public static final int control_measure_daily = R.string.control_measure_daily;
    public static final int control_measure_eme = R.string.control_measure_eme;
    /**
     * Names an R.string entry. The text it resolves to lives in the string resources, not here.
     */
    public static final int dialog_create_warning = R.string.dialog_create_warning;
    public static final int live_danger_details = R.string.live_danger_details;
    public static final int live_danger_record = R.string.live_danger_record;
    public static final int mainrisk_details = R.string.mainrisk_details;
    public static final int mainrisk_record = R.string.mainrisk_record;
    public static final int preview = R.string.preview;
    /**
     * The title_ fields map to separate R.string entries. Editing one string resource leaves the
     * others unchanged.
     */
    public static final int title_add_scene = R.string.title_add_scene;
    public static final int title_company_basic = R.string.title_company_basic;
    public static final int title_company_info = R.string.title_company_info;
    public static final int title_edit_scene = R.string.title_edit_scene;
    public static final int title_risk_control = R.string.title_risk_control;
    public static final int title_risk_report = R.string.title_risk_report;
    /**
     * Spelled exactly as the R.string entry it copies.
     */
    public static final int write_risk_des_name = R.string.write_risk_des_name;
}
