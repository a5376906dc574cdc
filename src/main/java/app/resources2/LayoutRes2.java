/*
 * Holds twelve layout ids as int constants, each equal to the R.layout field of the same name, so
 * callers can reach these layouts through this class; it has no methods or state of its own.
 */
package app.resources2;

import com.cs.thirdparty.R;

/**
 * Layouts of the construction tasks, each copied from the field of the same name in R.layout.
 */
public final class LayoutRes2 {
    public static final int jiangonganze_classify_item = R.layout.jiangonganze_classify_item;
    public static final int jiangonganze_edit_danger_form_item = R.layout.jiangonganze_edit_danger_form_item;
    public static final int jiangonganze_edit_danger_list_activity = R.layout.jiangonganze_edit_danger_list_activity;
    public static final int jiangonganze_report_detail_activity = R.layout.jiangonganze_report_detail_activity;
    public static final int jiangonganze_task_dateils_activity = R.layout.jiangonganze_task_dateils_activity;
    public static final int jiangonganze_task_execute_activity = R.layout.jiangonganze_task_execute_activity;
    public static final int jiangonganze_task_list_item = R.layout.jiangonganze_task_list_item;
    public static final int jiangonganze_task_some_execute_activity = R.layout.jiangonganze_task_some_execute_activity;
    public static final int jiangonganze_task_some_info_fragment = R.layout.jiangonganze_task_some_info_fragment;
    public static final int jiangonganze_task_some_result_fragment = R.layout.jiangonganze_task_some_result_fragment;
    /**
     * The last two ids, the swipe-refresh list view and the task list fragment, carry no
     * jiangonganze prefix but are kept here with the task layouts.
     */
    public static final int swipe_refresh_list_view = R.layout.swipe_refresh_list_view;
    public static final int taskcommon_task_list_fragment = R.layout.taskcommon_task_list_fragment;
}
