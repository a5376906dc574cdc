/*
 * Re-exports layout ids from R.layout for the organ tasks, one field per layout, each copied from
 * the R field of the same name. Along with LayoutIds in this package, it lets callers import
 * layout ids without R. The two classes overlap only in jg_layout_mainrisk_item.
 */
package app.organ.nav;

import com.cs.thirdparty.R;

/**
 * Layouts of the organ tasks, each copied from the field of the same name in R.layout.
 */
public final class LayoutResIds {
    public static final int jg_add_scene_risk_activity = R.layout.jg_add_scene_risk_activity;
    public static final int jg_audit_info_activity = R.layout.jg_audit_info_activity;
    public static final int jg_audit_info_layout_item = R.layout.jg_audit_info_layout_item;
    public static final int jg_choose_task_type_activity = R.layout.jg_choose_task_type_activity;
    public static final int jg_choose_task_type_item = R.layout.jg_choose_task_type_item;
    public static final int jg_company_info_form_activity = R.layout.jg_company_info_form_activity;
    /**
     * jg_edit_report_activity and jg_report_edit_activity are separate layouts with separate R
     * fields, and swapping them would inflate the other screen.
     */
    public static final int jg_edit_report_activity = R.layout.jg_edit_report_activity;
    public static final int jg_report_edit_activity = R.layout.jg_report_edit_activity;
    public static final int jg_excute_in_task_item = R.layout.jg_excute_in_task_item;
    public static final int jg_execute_details_activity = R.layout.jg_execute_details_activity;
    public static final int jg_fk_task_detail_activity = R.layout.jg_fk_task_detail_activity;
    public static final int jg_fragment_my_dialog = R.layout.jg_fragment_my_dialog;
    public static final int jg_in_execute_activity = R.layout.jg_in_execute_activity;
    /**
     * The fields are final, so callers can read them but not rebind them. Their values come from R
     * as generated at build time.
     */
    public static final int jg_item_accidenttype = R.layout.jg_item_accidenttype;
    public static final int jg_item_form_field = R.layout.jg_item_form_field;
    public static final int jg_item_preview_items = R.layout.jg_item_preview_items;
    public static final int jg_layout_companyinfo_item = R.layout.jg_layout_companyinfo_item;
    /**
     * This reads the same R field as LayoutIds.jg_layout_mainrisk_item, so the two constants are
     * equal.
     */
    public static final int jg_layout_mainrisk_item = R.layout.jg_layout_mainrisk_item;
    public static final int jg_main_risk_activity = R.layout.jg_main_risk_activity;
    public static final int jg_main_risk_list_activity = R.layout.jg_main_risk_list_activity;
    public static final int jg_remark_edit_activity = R.layout.jg_remark_edit_activity;
    public static final int jg_scene_list_in_edit_activity = R.layout.jg_scene_list_in_edit_activity;
    public static final int jg_service_task_execute_activity = R.layout.jg_service_task_execute_activity;
    public static final int jg_show_accident_inedit_item = R.layout.jg_show_accident_inedit_item;
    public static final int jg_show_accident_item = R.layout.jg_show_accident_item;
    public static final int jg_show_accident_mesure_item = R.layout.jg_show_accident_mesure_item;
    public static final int jg_task_execute_activity = R.layout.jg_task_execute_activity;
    public static final int jg_task_info_layout = R.layout.jg_task_info_layout;
    public static final int jg_text_detail_activity = R.layout.jg_text_detail_activity;
    /**
     * swipe_refresh_list_view and taskcommon_task_list_fragment lack the jg_ prefix but come from
     * the same R.layout. Any other class copying these names gets the same ids.
     */
    public static final int swipe_refresh_list_view = R.layout.swipe_refresh_list_view;
    public static final int taskcommon_task_list_fragment = R.layout.taskcommon_task_list_fragment;
}
