/*
 * Receives the loaded task display. It stores the JgTasksDisplay from the "result" entry on the
 * activity, shows the content layout and sets the title to the task name. Here the entry must
 * already be an object, not JSON text, and failure does nothing.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import android.view.View;

import com.cs.common.listener.ResultListener;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;

import java.util.Map;

class TaskDisplayCallback implements ResultListener {
    final JgInExecuteActivity activity;

    TaskDisplayCallback(JgInExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        activity.tasksDisplay = (JgTasksDisplay) result.get("result");
        activity.contentLayout.setVisibility(View.VISIBLE);
        activity.titleView.setValue(activity.tasksDisplay.getTaskName());
    }

    @Override
    public void onFailure(Map<String, Object> error) {

    }
}
