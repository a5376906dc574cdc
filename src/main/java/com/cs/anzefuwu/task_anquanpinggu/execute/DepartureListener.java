/*
 * Handles the reply to a departure or report submission. On success it stores the returned detail,
 * updates the task status and posts an action_task_execute stamp to the activity's
 * resourceRegistry. It then closes the screen, reopening it first when the old status was in
 * SERVICE_TASK_NON. On failure it shows the server's message, or a generic failure toast.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute;

import app.model.IndexedStamp;
import app.util.ToastUtils;

import com.cs.anzefuwu.task_anquanpinggu.detail.TasksDetail;
import com.cs.common.listener.ResultListener;
import com.cs.taskcommon.entity.Tasks;
import com.google.gson.Gson;

import java.util.Map;

class DepartureListener implements ResultListener {
    final TaskExecuteActivity activity;

    DepartureListener(TaskExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        String result = map.get("result").toString();
        activity.taskDetail = new Gson().fromJson(result, TasksDetail.class);

        // isNon must be read before setStatus overwrites the old status below. Otherwise both the
        // action code and the reopen decision would use the new status.
        boolean isNon = Tasks.SERVICE_TASK_NON.contains(
                activity.task.getStatus());
        // Action is 0 when the old status is in SERVICE_TASK_NON and 2 otherwise. The stamp also
        // carries the task id and the new status.
        int action = isNon ? 0 : 2;
        activity.task.setStatus(activity.taskDetail.getStatus());
        activity.resourceRegistry.post("action_task_execute",
                new IndexedStamp(action, activity.task.getObject_id(), activity.taskDetail.getStatus()));

        if (isNon) {
            // Reopens the screen with the task's updated status before this one finishes.
            TaskExecuteActivity.start(activity, activity.task);
        }
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> map) {
        if (map.containsKey("msg")) {
            ToastUtils.show(activity, map.get("msg").toString());
        } else {
            ToastUtils.show(activity, "提交失败");
        }
    }
}
