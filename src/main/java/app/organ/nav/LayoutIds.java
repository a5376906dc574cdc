/*
 * Re-exports layout ids from R.layout for the organ tasks; each field only copies the R field of
 * the same name.
 */
package app.organ.nav;

import com.cs.thirdparty.R;

/**
 * Layouts of the organ tasks, each copied from the field of the same name in R.layout.
 */
public final class LayoutIds {
    public static final int jg_company_basic_infos_item = R.layout.jg_company_basic_infos_item;
    public static final int jg_fragment_electric_task_info = R.layout.jg_fragment_electric_task_info;
    public static final int jg_fragment_emergency_result = R.layout.jg_fragment_emergency_result;
    public static final int jg_item_company_basic_management = R.layout.jg_item_company_basic_management;
    public static final int jg_item_company_main_hidden = R.layout.jg_item_company_main_hidden;
    public static final int jg_item_feedback = R.layout.jg_item_feedback;
    public static final int jg_item_scene_risk = R.layout.jg_item_scene_risk;
    /**
     * jg_layout_mainrisk_item also appears in LayoutResIds in this package. Both read the same R
     * field, so the two always agree and either may be used.
     */
    public static final int jg_layout_mainrisk_item = R.layout.jg_layout_mainrisk_item;
    public static final int jg_layout_mainriskinedit_item = R.layout.jg_layout_mainriskinedit_item;
    public static final int jg_risk_inform_details_activity = R.layout.jg_risk_inform_details_activity;
}
