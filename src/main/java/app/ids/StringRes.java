/*
 * Re-exports string ids from R.string for the 安责 screens, for use wherever a resource id is
 * accepted, such as getString or setTitle. The values are ids, not the text itself.
 */
package app.ids;

import com.cs.thirdparty.R;

/**
 * Strings of the 安责 screens, each copied from the field of the same name in R.string.
 */
public final class StringRes {
    /**
     * This field, app.core.res.StringIds.accident_type_d and
     * app.organ.nav.StringResIds.accident_type_d all copy the same R field, so they always hold
     * the same id.
     */
    public static final int accident_type_d = R.string.accident_type_d;
    public static final int accident_type_num = R.string.accident_type_num;
    public static final int company_basic_info = R.string.company_basic_info;
    public static final int control_measure_daily = R.string.control_measure_daily;
    public static final int control_measure_eme = R.string.control_measure_eme;
    public static final int dialog_create_warning = R.string.dialog_create_warning;
    public static final int dialog_delete_image = R.string.dialog_delete_image;
    public static final int live_danger_record = R.string.live_danger_record;
    public static final int mainrisk_details = R.string.mainrisk_details;
    public static final int mainrisk_record = R.string.mainrisk_record;
    public static final int save_remark = R.string.save_remark;
    public static final int service_evaluate = R.string.service_evaluate;
    public static final int title_company_basic = R.string.title_company_basic;
    public static final int title_company_info = R.string.title_company_info;
    public static final int title_risk_control = R.string.title_risk_control;
    public static final int title_risk_report_example = R.string.title_risk_report_example;
    /**
     * The fields are in alphabetical order of resource name, ending with this one.
     */
    public static final int use_remark = R.string.use_remark;
}
