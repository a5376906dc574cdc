/*
 * Handles the submit reply. It parses the new task detail, updates the task's status and posts an
 * IndexedStamp on "action_task_execute", then refreshes or closes the screen. A failure shows the
 * server's "msg" or a default toast.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute;

import app.model.IndexedStamp;
import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;
import com.cs.jiangonganzefuwu.common.entity.TasksDetail;
import com.cs.taskcommon.entity.Tasks;
import com.google.gson.Gson;

import java.util.Map;

class TaskDetailLoadListener implements ResultListener {

    final TaskExecuteActivity executeActivity;

    TaskDetailLoadListener(TaskExecuteActivity executeActivity) {
        this.executeActivity = executeActivity;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        String result = resultMap.get("result").toString();
        executeActivity.taskDetail = new Gson().fromJson(result, TasksDetail.class);
        // Checked against the status held before the update: a task still waiting for execution
        // stays on screen with code 0, while any other task gets code 2 and the screen finishes.
        boolean isInExecutingStatus = Tasks.SERVICE_TASK_WAITING_EXE.contains(executeActivity.task.getStatus());
        int resultCode = isInExecutingStatus ? 0 : 2;

        // The status is replaced after that check, so refreshUi then picks up the texts for the
        // new status.
        executeActivity.task.setStatus(executeActivity.taskDetail.getStatus());
        executeActivity.resourceRegistry.post("action_task_execute", new IndexedStamp(
                resultCode,
                executeActivity.task.getObject_id(),
                executeActivity.task.getStatus()
        ));
        if (isInExecutingStatus) {
            executeActivity.refreshUi();
        } else {
            executeActivity.finish();
        }
    }

    @Override
    public void onFailure(Map<String, Object> resultMap) {
        if (resultMap.containsKey("msg")) {
            ToastUtils.showToast(executeActivity, resultMap.get("msg").toString());
        } else {
            ToastUtils.showToast(executeActivity, "提交失败");
        }
    }
}
