/*
 * Receives the task-detail result for the execute screen; on success it shows the content, keeps
 * the task in the activity and displays its name.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

import android.view.View;

import com.cs.common.listener.ResultListener;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;

import java.util.Map;

class ExecuteDetailCallback implements ResultListener {
    final ZfInExecuteActivity activity;

    ExecuteDetailCallback(ZfInExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        activity.contentLayout.setVisibility(View.VISIBLE);
        // The "result" entry must already be a ZfTasksDisplay object; any other type fails the
        // cast.
        activity.tasksDisplay = (ZfTasksDisplay) map.get("result");
        activity.taskNameView.setValue(activity.tasksDisplay.getTaskName());
    }

    /**
     * Failure does nothing, so the content layout keeps whatever visibility it had.
     */
    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
