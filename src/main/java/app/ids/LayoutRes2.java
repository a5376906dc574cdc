/*
 * Re-exports layout ids from R.layout for the 安责 screens, so callers can inflate layouts or set
 * content views without importing R. Each field is a plain copy of the R field of the same name;
 * nothing is computed here, and the values are fixed when resources are generated. The fields are
 * in alphabetical order of resource name, so additions have one place to go and duplicates would
 * sit side by side. No field is shared with LayoutRes in this package.
 */
package app.ids;

import com.cs.thirdparty.R;

/**
 * Layouts of the 安责 screens, each copied from the field of the same name in R.layout.
 */
public final class LayoutRes2 {
    /**
     * Each field name equals its R.layout name. If the layout XML is renamed or removed, the
     * right-hand side no longer compiles, so the field has to change along with it.
     */
    public static final int anquanpinggu_add_dangerous_activity = R.layout.anquanpinggu_add_dangerous_activity;
    public static final int anquanpinggu_companyinfo_item = R.layout.anquanpinggu_companyinfo_item;
    public static final int anquanpinggu_dangerous_item = R.layout.anquanpinggu_dangerous_item;
    public static final int anquanpinggu_dangerous_list_activity = R.layout.anquanpinggu_dangerous_list_activity;
    public static final int anquanpinggu_dangerous_save_activity = R.layout.anquanpinggu_dangerous_save_activity;
    public static final int anquanpinggu_dangerous_spical_form_item = R.layout.anquanpinggu_dangerous_spical_form_item;
    public static final int anquanpinggu_problem_conclusion_activity = R.layout.anquanpinggu_problem_conclusion_activity;
    public static final int anquanpinggu_problem_image_activity = R.layout.anquanpinggu_problem_image_activity;
    /**
     * Each value is only an id. Inflating it still needs a Context or LayoutInflater on the
     * caller's side, and nothing in this class checks which screen uses which layout.
     */
    public static final int anquanpinggu_problem_menu_activity = R.layout.anquanpinggu_problem_menu_activity;
    public static final int anquanpinggu_problem_rectification_activity = R.layout.anquanpinggu_problem_rectification_activity;
    public static final int anquanpinggu_problem_rectification_item = R.layout.anquanpinggu_problem_rectification_item;
    public static final int anquanpinggu_rectification_menu_activity = R.layout.anquanpinggu_rectification_menu_activity;
    public static final int anquanpinggu_task_dateils_activity = R.layout.anquanpinggu_task_dateils_activity;
    public static final int anquanpinggu_task_execute_activity = R.layout.anquanpinggu_task_execute_activity;
    /**
     * The azfw_ entries, like every prefix run here, sit where their names fall alphabetically
     * rather than being grouped by screen.
     */
    public static final int azfw_accidentt_ype_item = R.layout.azfw_accidentt_ype_item;
    public static final int azfw_task_info_layout = R.layout.azfw_task_info_layout;
    public static final int azfw_task_relevance_layout = R.layout.azfw_task_relevance_layout;
    public static final int biaozhunhua_blog_attach_activity = R.layout.biaozhunhua_blog_attach_activity;
    public static final int biaozhunhua_task_detail_fragment = R.layout.biaozhunhua_task_detail_fragment;
    public static final int biaozhunhua_task_result_fragment = R.layout.biaozhunhua_task_result_fragment;
    /**
     * dianqijiace_task_result_fragment and the dianqijiance_ entries that follow are different
     * resources. Each field reads only the R field it names.
     */
    public static final int dianqijiace_task_result_fragment = R.layout.dianqijiace_task_result_fragment;
    public static final int dianqijiance_task_detail_activity = R.layout.dianqijiance_task_detail_activity;
    public static final int dianqijiance_task_detail_fragment = R.layout.dianqijiance_task_detail_fragment;
    public static final int jzpx_result_fragment = R.layout.jzpx_result_fragment;
    public static final int jzpx_task_detail_activity = R.layout.jzpx_task_detail_activity;
    public static final int jzpx_task_info_fragment = R.layout.jzpx_task_info_fragment;
    /**
     * Fragment, activity and dialog layouts are mixed in one list. The end of each name is the
     * only sign of which kind a layout is.
     */
    public static final int ruchangpeixun_blog_detail_fragment = R.layout.ruchangpeixun_blog_detail_fragment;
    public static final int ruchangpeixun_check_record_activity = R.layout.ruchangpeixun_check_record_activity;
    public static final int ruchangpeixun_emergency_execute_activity = R.layout.ruchangpeixun_emergency_execute_activity;
    public static final int ruchangpeixun_qrcode_fragment_dialog = R.layout.ruchangpeixun_qrcode_fragment_dialog;
    public static final int ruchangpeixun_task_result_fragment = R.layout.ruchangpeixun_task_result_fragment;
    /**
     * The three service_ layouts carry no screen prefix, yet they are ordinary R.layout copies
     * like the rest.
     */
    public static final int service_object_layout = R.layout.service_object_layout;
    public static final int service_report_feedback_layout = R.layout.service_report_feedback_layout;
    public static final int service_riskreport_layout = R.layout.service_riskreport_layout;
    /**
     * The xianchangfengkong_ entries form the longest run. Keeping new ones in alphabetical order
     * keeps the whole list sorted.
     */
    public static final int xianchangfengkong_company_basic_info_item = R.layout.xianchangfengkong_company_basic_info_item;
    public static final int xianchangfengkong_company_basic_management_item = R.layout.xianchangfengkong_company_basic_management_item;
    public static final int xianchangfengkong_main_risk_details_activity = R.layout.xianchangfengkong_main_risk_details_activity;
    public static final int xianchangfengkong_main_risk_item = R.layout.xianchangfengkong_main_risk_item;
    public static final int xianchangfengkong_main_risk_list_edit_activity = R.layout.xianchangfengkong_main_risk_list_edit_activity;
    public static final int xianchangfengkong_preview_image_activity = R.layout.xianchangfengkong_preview_image_activity;
    public static final int xianchangfengkong_preview_item = R.layout.xianchangfengkong_preview_item;
    public static final int xianchangfengkong_risk_control_proposal_activity = R.layout.xianchangfengkong_risk_control_proposal_activity;
    public static final int xianchangfengkong_risk_report_activity = R.layout.xianchangfengkong_risk_report_activity;
    public static final int xianchangfengkong_scene_risk_item = R.layout.xianchangfengkong_scene_risk_item;
    public static final int xianchangfengkong_service_evaluation_activity = R.layout.xianchangfengkong_service_evaluation_activity;
    public static final int xianchangfengkong_show_accident_inedit_item = R.layout.xianchangfengkong_show_accident_inedit_item;
    public static final int xianchangfengkong_show_accident_item = R.layout.xianchangfengkong_show_accident_item;
    public static final int xianchangfengkong_show_accident_mesure_item = R.layout.xianchangfengkong_show_accident_mesure_item;
    public static final int xianchangfengkong_wait_excute_info_activity = R.layout.xianchangfengkong_wait_excute_info_activity;
    /**
     * This xianchengfengkong_ name and the xiangchangfengkong_ name below differ from the
     * xianchangfengkong_ prefix above, so alphabetical order places both after that run.
     */
    public static final int xianchengfengkong_execute_dateil_activity = R.layout.xianchengfengkong_execute_dateil_activity;
    public static final int xiangchangfengkong_remark_detail_activity = R.layout.xiangchangfengkong_remark_detail_activity;
}
