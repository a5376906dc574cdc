/*
 * Gives the env-liability form and task screens int names for their layout ids. Each field holds
 * the same value as the R.layout entry of the same name. A new layout needs a field here that
 * names its R.layout entry. Classes named LayoutRes2 also exist in the res3, resource and
 * resource2 packages, so code that uses two of them must qualify at least one with its package.
 */
package app.res2;

import com.cs.thirdparty.R;

/**
 * Layouts of the env-liability form rows, each copied from the field of the same name in R.layout.
 */
public final class LayoutRes2 {
    public static final int huanzefengkong_audit_item = R.layout.huanzefengkong_audit_item;
    public static final int huanzefengkong_basic_form_item = R.layout.huanzefengkong_basic_form_item;
    public static final int huanzefengkong_basic_situation_item = R.layout.huanzefengkong_basic_situation_item;
    public static final int huanzefengkong_companyinfo_item = R.layout.huanzefengkong_companyinfo_item;
    public static final int huanzefengkong_form_execute_item = R.layout.huanzefengkong_form_execute_item;
    public static final int huanzefengkong_item_type = R.layout.huanzefengkong_item_type;
    public static final int huanzefengkong_management_status_form_item = R.layout.huanzefengkong_management_status_form_item;
    /**
     * This prefix differs from the huanzefengkong_ fields around it. It is part of the R.layout
     * name, so it must stay as written for the reference to resolve.
     */
    public static final int hzfw_task_list_item = R.layout.hzfw_task_list_item;
    public static final int hzfw_feed_back_activity = R.layout.hzfw_feed_back_activity;
    public static final int hzfw_item_feed_back_item = R.layout.hzfw_item_feed_back_item;
    public static final int huanzefengkong_in_execute_activity = R.layout.huanzefengkong_in_execute_activity;
    public static final int huanzefengkong_service_suggestions_activity = R.layout.huanzefengkong_service_suggestions_activity;
    public static final int huanzefengkong_management_status_activity = R.layout.huanzefengkong_management_status_activity;
    public static final int huanzefengkong_envrisk_details_activity = R.layout.huanzefengkong_envrisk_details_activity;
    public static final int huanzefengkong_environment_risk_details_activity = R.layout.huanzefengkong_environment_risk_details_activity;
    public static final int huanzefengkong_risk_report_activity = R.layout.huanzefengkong_risk_report_activity;
    public static final int huanzefengkong_risk_control_proposal_activity = R.layout.huanzefengkong_risk_control_proposal_activity;
    public static final int huanzefengkong_risk_service_suggestions_activity = R.layout.huanzefengkong_risk_service_suggestions_activity;
    /**
     * Belongs to the same group as the other fields. Order inside the class has no effect, because
     * each field reads only its own R entry.
     */
    public static final int huanzefengkong_child_industry_item = R.layout.huanzefengkong_child_industry_item;
}
