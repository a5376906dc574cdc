/*
 * Handles the end of the submit chain for the execute screen: on success it rebuilds the task from
 * the returned JSON, opens the report editor, notifies listeners through the event bus and closes
 * the activity.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

import android.app.Activity;
import android.util.Log;

import com.cs.common.listener.ResultListener;
import com.cs.zhengfu_anzefuwu.taskList.GovTasks;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.ZfEditReportActivity;
import com.google.gson.Gson;

import app.model.IndexedStamp;

import java.util.Map;

class ExecuteSubmitCallback implements ResultListener {
    final ZfInExecuteActivity activity;

    ExecuteSubmitCallback(ZfInExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        // The "result" value is turned into text and parsed by Gson; it is assigned first because
        // the display update and the report start both read it.
        activity.tasksDisplay = new Gson().fromJson(map.get("result").toString(), ZfTasksDisplay.class);
        activity.updateTaskDisplay();
        ZfEditReportActivity.start(activity, activity.tasksDisplay.getTaskId());
        // RESULT_OK tells the caller the submit succeeded.
        activity.setResult(Activity.RESULT_OK);
        GovTasks fromTasksDisplay = GovTasks.fromTasksDisplay(activity.tasksDisplay);
        // Posts under "action_task_execute" a stamp built from the task id and status converted
        // through GovTasks.
        activity.eventBus.post("action_task_execute", new IndexedStamp(2, fromTasksDisplay.getTaskId(), fromTasksDisplay.getStatus()));
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> map) {
        // Failure is only logged; the activity stays open and no result is set.
        Log.i("TAG", "失败");
    }
}
