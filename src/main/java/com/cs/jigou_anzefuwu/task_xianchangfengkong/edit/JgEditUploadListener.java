/*
 * Closes the report screen after a successful upload, or shows an upload-failed toast. Success
 * parses the JSON result into a JgTasksDisplay, converts it to OrganTasks, broadcasts the task id
 * and status on the activity's event bus, then returns RESULT_OK and finishes.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit;

import app.model.IndexedStamp;
import app.util.ToastUtils;

import android.app.Activity;

import com.cs.common.listener.ResultListener;
import com.cs.jigou_anzefuwu.taskList.OrganTasks;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;
import com.google.gson.Gson;

import java.util.Map;

class JgEditUploadListener implements ResultListener {
    final JgEditReportActivity activity;

    JgEditUploadListener(JgEditReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> params) {
        String displayJson = params.get("result").toString();
        JgTasksDisplay display = new Gson().fromJson(displayJson, JgTasksDisplay.class);
        OrganTasks tasksBean = OrganTasks.fromDisplay(display);
        // Subscribers to action_task_execute receive an IndexedStamp carrying the task id and
        // status taken from the converted OrganTasks.
        activity.eventBus.post("action_task_execute", new IndexedStamp(2, tasksBean.getTaskId(), tasksBean.getStatus()));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> params) {
        ToastUtils.show("上传失败！");
    }
}
