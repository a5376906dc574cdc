/*
 * Completes a report upload: on success it parses the returned task detail, announces the task's
 * new state on the event bus, clears the edit cache and closes the screen with RESULT_OK; on
 * failure it shows an upload-failed toast and the screen stays open.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.app.Activity;

import com.cs.common.listener.ResultListener;
import com.cs.huanzefuwu.task_huanzefengkong.entity.HzFkTaskDetail;
import com.cs.huanzefuwu.tasklist.HzxTasks;
import com.cs.taskcommon.entity.Tasks;
import com.google.gson.Gson;

import app.util.ToastUtils;
import app.model.IndexedStamp;

import java.util.Map;

class ReportUploadCallback implements ResultListener {
    final FkHzEditReportActivity activity;

    ReportUploadCallback(FkHzEditReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        String result = map.get("result").toString();
        Gson gson = new Gson();
        // The result entry is JSON text, and Gson parses it into the task detail.
        HzFkTaskDetail taskDetail = gson.fromJson(result, HzFkTaskDetail.class);
        Tasks tasks = HzxTasks.fromTaskDetail(taskDetail);
        activity.eventBus.post("action_task_execute", new IndexedStamp(2, tasks.getObject_id(), tasks.getStatus()));
        activity.clearEditCache();
        // setResult must come before finish for the caller to receive RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> map) {
        ToastUtils.show("上传失败！");
    }
}
