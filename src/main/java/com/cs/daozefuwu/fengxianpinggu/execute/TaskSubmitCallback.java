/*
 * Finishes a successful submission. It parses the "result" string into a TaskDetail, clears the
 * task's cache and copies the new status onto the task. It then navigates on while finishing this
 * screen and posts "action_task_execute" with an IndexedStamp built from 2, the task id and the
 * status.
 */
package com.cs.daozefuwu.fengxianpinggu.execute;

import android.util.Log;

import app.model.IndexedStamp;
import app.task.carrier.CarrierTaskRouter;

import com.cs.common.listener.ResultListener;
import com.cs.daozefuwu.common.entity.TaskDetail;
import com.google.gson.Gson;

import java.util.Map;

class TaskSubmitCallback implements ResultListener {
    final TaskExecuteActivity activity;

    TaskSubmitCallback(TaskExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // "result" is set by ReportSubmitTask from the reply's data; if it is absent, toString
        // throws NullPointerException.
        String data = result.get("result").toString();
        Gson gson = new Gson();
        activity.taskDetail = gson.fromJson(data, TaskDetail.class);
        TaskDataCache.getInstance().clearCache(activity, activity.task.getObject_id());

        activity.task.setStatus(activity.taskDetail.getStatus());
        CarrierTaskRouter.getInstance().navigateWithFinish(activity, activity.task, true);
        Log.i("TAG", "成功");
        activity.eventBus.post("action_task_execute", new IndexedStamp(2, activity.task.getObject_id(),activity.taskDetail.getStatus()));
    }
    @Override
    public void onFailure(Map<String, Object> result) {
        Log.i("TAG", "失败");
    }
}
