/*
 * Gives the chuzuwu screens int names for their layout ids. Each field holds the same value as the
 * R.layout entry it copies. Like the other LayoutRes2 classes it shares a simple name across
 * packages, so callers rely on imports to choose the one they mean.
 */
package app.resource;

import com.cs.thirdparty.R;

/**
 * Layouts, each copied from the field of the same name in R.layout.
 */
public final class LayoutRes2 {
    public static final int chuzuwu_attachs_item = R.layout.chuzuwu_attachs_item;
    public static final int chuzuwu_basic_form_activity = R.layout.chuzuwu_basic_form_activity;
    public static final int chuzuwu_basic_form_list = R.layout.chuzuwu_basic_form_list;
    public static final int chuzuwu_electric_appliance = R.layout.chuzuwu_electric_appliance;
    public static final int chuzuwu_excute_in_task_item = R.layout.chuzuwu_excute_in_task_item;
    public static final int chuzuwu_form_execute_item = R.layout.chuzuwu_form_execute_item;
    public static final int chuzuwu_hidden_danger_details_activity = R.layout.chuzuwu_hidden_danger_details_activity;
    public static final int chuzuwu_remark_detail_activity = R.layout.chuzuwu_remark_detail_activity;
    public static final int chuzuwu_report_list = R.layout.chuzuwu_report_list;
    public static final int chuzuwu_task_detail_activity = R.layout.chuzuwu_task_detail_activity;
    public static final int chuzuwu_task_execute_detail_activity = R.layout.chuzuwu_task_execute_detail_activity;
    /**
     * Its prefix differs from the chuzuwu_ fields above, and it stays as the R.layout name spells
     * it.
     */
    public static final int czb_recyclerview_view = R.layout.czb_recyclerview_view;
    /**
     * Equal to the fields of the same name in the other holders, since every copy reads
     * R.layout.swipe_refresh_list_view.
     */
    public static final int swipe_refresh_list_view = R.layout.swipe_refresh_list_view;
}
