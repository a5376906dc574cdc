/*
 * Stores the loaded JgTasksDisplay on the report activity and then notifies it through
 * onTasksDisplayLoaded. The field is set first so the callback sees the new value; failure is
 * ignored.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit;

import com.cs.common.listener.ResultListener;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;

import java.util.Map;

class JgEditTasksListener implements ResultListener {
    final JgEditReportActivity activity;

    JgEditTasksListener(JgEditReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> params) {
        activity.tasksDisplay = (JgTasksDisplay) params.get("result");
        activity.onTasksDisplayLoaded();
    }

    @Override
    public void onFailure(Map<String, Object> params) {

    }
}
