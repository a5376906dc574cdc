/*
 * Each field carries the same id as the R.layout entry of the same name, so screen code can pass
 * the field wherever a layout id is needed. Several ids repeat fields found in other holder
 * classes, such as swipe_refresh_list_view and taskcommon_task_list_fragment, and those copies
 * always agree because they read one R field. This class is one of several named LayoutRes2 in
 * different packages, so a file that needs two of them must use a qualified name for at least one.
 * A new layout means adding a field whose reference names an existing R.layout entry.
 */
package app.resource2;

import com.cs.thirdparty.R;

/**
 * Holds one int field for each layout the government-task screens inflate, each copied from the
 * field of the same name in R.layout.
 */
public final class LayoutRes2 {
    public static final int feedback_reply_activity = R.layout.feedback_reply_activity;
    /**
     * Shares its value with the swipe_refresh_list_view fields in the res3, res4 and resource
     * holders.
     */
    public static final int swipe_refresh_list_view = R.layout.swipe_refresh_list_view;
    public static final int taskcommon_recyclerview_layout = R.layout.taskcommon_recyclerview_layout;
    /**
     * Shares its value with the taskcommon_task_list_fragment field in the res4 layout holder.
     */
    public static final int taskcommon_task_list_fragment = R.layout.taskcommon_task_list_fragment;
    public static final int zf_add_and_edit_scene_risk_activity = R.layout.zf_add_and_edit_scene_risk_activity;
    public static final int zf_audit_info_activity = R.layout.zf_audit_info_activity;
    public static final int zf_audit_info_layout_item = R.layout.zf_audit_info_layout_item;
    public static final int zf_choose_task_type_activity = R.layout.zf_choose_task_type_activity;
    public static final int zf_choose_task_type_item = R.layout.zf_choose_task_type_item;
    public static final int zf_company_basic_infos_item = R.layout.zf_company_basic_infos_item;
    public static final int zf_edit_report_activity = R.layout.zf_edit_report_activity;
    public static final int zf_excute_in_task_item = R.layout.zf_excute_in_task_item;
    public static final int zf_execute_details_activity = R.layout.zf_execute_details_activity;
    public static final int zf_fk_task_detail_activity = R.layout.zf_fk_task_detail_activity;
    public static final int zf_fragment_electric_task_info = R.layout.zf_fragment_electric_task_info;
    public static final int zf_fragment_emergency_result = R.layout.zf_fragment_emergency_result;
    public static final int zf_fragment_my_dialog = R.layout.zf_fragment_my_dialog;
    public static final int zf_in_execute_activity = R.layout.zf_in_execute_activity;
    /**
     * Spelled as the R.layout entry it reads. A different spelling would name an entry that does
     * not exist, and the class would not compile.
     */
    public static final int zf_item_accidenttype = R.layout.zf_item_accidenttype;
    public static final int zf_item_company_basic_management = R.layout.zf_item_company_basic_management;
    public static final int zf_item_company_main_hidden = R.layout.zf_item_company_main_hidden;
    public static final int zf_item_feedback = R.layout.zf_item_feedback;
    public static final int zf_item_preview_items = R.layout.zf_item_preview_items;
    public static final int zf_item_scene_risk = R.layout.zf_item_scene_risk;
    public static final int zf_item_show_accident_mesure = R.layout.zf_item_show_accident_mesure;
    public static final int zf_layout_companyinfo_item = R.layout.zf_layout_companyinfo_item;
    /**
     * This field and the next name separate layouts whose names differ only by the inedit part.
     * Each returns its own id, so picking the wrong one inflates the other layout.
     */
    public static final int zf_layout_mainrisk_item = R.layout.zf_layout_mainrisk_item;
    public static final int zf_layout_mainriskinedit_item = R.layout.zf_layout_mainriskinedit_item;
    public static final int zf_main_risk_details_activity = R.layout.zf_main_risk_details_activity;
    public static final int zf_main_risk_in_edit_activity = R.layout.zf_main_risk_in_edit_activity;
    public static final int zf_main_risk_list_in_edit_activity = R.layout.zf_main_risk_list_in_edit_activity;
    public static final int zf_remark_detail_activity = R.layout.zf_remark_detail_activity;
    public static final int zf_report_edit_activity = R.layout.zf_report_edit_activity;
    public static final int zf_risk_control_proposal_activity = R.layout.zf_risk_control_proposal_activity;
    public static final int zf_risk_inform_details_activity = R.layout.zf_risk_inform_details_activity;
    public static final int zf_scene_list_in_edit_activity = R.layout.zf_scene_list_in_edit_activity;
    public static final int zf_service_task_execute_activity = R.layout.zf_service_task_execute_activity;
    /**
     * A separate layout from zf_show_accident_item on the next line, with its own id.
     */
    public static final int zf_show_accident_inedit_item = R.layout.zf_show_accident_inedit_item;
    public static final int zf_show_accident_item = R.layout.zf_show_accident_item;
    public static final int zf_show_accident_mesure_item = R.layout.zf_show_accident_mesure_item;
    /**
     * Field order has no effect on the values, because each field reads only its own R entry.
     */
    public static final int zf_task_info_layout = R.layout.zf_task_info_layout;
}
