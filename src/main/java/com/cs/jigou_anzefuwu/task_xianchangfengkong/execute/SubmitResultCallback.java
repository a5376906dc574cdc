/*
 * Handles the outcome of the submit chain. On success it expects a "result" entry holding JSON for
 * a JgTasksDisplay, which it stores and shows. It then opens the report editor for that task, sets
 * RESULT_OK, posts an execute event with the task's id and status, and finishes. Failure only
 * logs.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import android.app.Activity;
import android.util.Log;

import com.cs.common.listener.ResultListener;
import com.cs.jigou_anzefuwu.taskList.OrganTasks;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.JgEditReportActivity;
import com.google.gson.Gson;

import app.model.IndexedStamp;

import java.util.Map;

class SubmitResultCallback implements ResultListener {
    final JgInExecuteActivity activity;

    SubmitResultCallback(JgInExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // If the report reply had no data, this entry is missing and toString throws here.
        String taskDisplayStr = result.get("result").toString();
        activity.tasksDisplay = new Gson().fromJson(taskDisplayStr, JgTasksDisplay.class);
        activity.refreshViews();
        Log.i("TAG", "成功");
        JgEditReportActivity.start(activity, activity.tasksDisplay.getTaskId());


        activity.setResult(Activity.RESULT_OK);
        // notify the task list that this task has been executed
        OrganTasks organTasks = OrganTasks.fromDisplay(activity.tasksDisplay);
        activity.eventBus.post("action_task_execute", new IndexedStamp(2, organTasks.getTaskId(), organTasks.getStatus()));
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> error) {
        Log.i("TAG", "失败");
    }
}
