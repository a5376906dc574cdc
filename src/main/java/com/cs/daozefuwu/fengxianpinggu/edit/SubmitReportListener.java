/*
 * Handles the submission reply. On success it posts the task's new status and closes the edit
 * screen with RESULT_OK; on failure it shows an upload-failed toast and leaves the screen open.
 */
package com.cs.daozefuwu.fengxianpinggu.edit;

import android.app.Activity;

import app.model.IndexedStamp;
import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;
import com.cs.daozefuwu.common.entity.TaskDetail;
import com.google.gson.Gson;

import java.util.Map;

class SubmitReportListener implements ResultListener {
    final TaskEditActivity activity;

    SubmitReportListener(TaskEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> params) {
        // The reply is parsed into a TaskDetail only for its status. That status is posted under
        // the key action_task_execute with the fixed index 2 and the task's object id.
        TaskDetail taskDetail = new Gson().fromJson(params.get("result").toString(), TaskDetail.class);
        this.activity.resourceRegistry.post("action_task_execute", new IndexedStamp(2, this.activity.tasks.getObject_id(), taskDetail.getStatus()));
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> params) {
        ToastUtils.show("上传失败！");
    }
}
