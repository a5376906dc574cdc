/*
 * Handles the task detail reply: on success it stores the TaskDetail found under "result" on the
 * activity and replaces the title with the task name.
 */
package com.cs.daozefuwu.fengxianpinggu.execute;

import com.cs.common.listener.ResultListener;
import com.cs.daozefuwu.common.entity.TaskDetail;

import java.util.Map;

class TaskDetailCallback implements ResultListener {
    final TaskExecuteActivity activity;

    TaskDetailCallback(TaskExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        activity.taskDetail = (TaskDetail) result.get("result");
        activity.refreshTitle();
    }

    @Override
    public void onFailure(Map<String, Object> result) {

    }
}
