/*
 * Gives the task screens int names for their layout ids. Each field equals the R.layout entry of
 * the same name.
 */
package app.res4;

import com.cs.thirdparty.R;

/**
 * Layouts of the task screens, each copied from the field of the same name in R.layout.
 */
public final class LayoutResources {
    /**
     * The same id as the swipe_refresh_list_view fields in the other holder classes, because all
     * of them read the same R field.
     */
    public static final int swipe_refresh_list_view = R.layout.swipe_refresh_list_view;
    public static final int taskcommon_base_sign_in_activity = R.layout.taskcommon_base_sign_in_activity;
    public static final int taskcommon_base_tab_activity = R.layout.taskcommon_base_tab_activity;
    public static final int taskcommon_choose_accident_type_item = R.layout.taskcommon_choose_accident_type_item;
    public static final int taskcommon_sign_in_info_activity = R.layout.taskcommon_sign_in_info_activity;
    public static final int taskcommon_signin_info_view = R.layout.taskcommon_signin_info_view;
    public static final int taskcommon_task_list_fragment = R.layout.taskcommon_task_list_fragment;
}
