/*
 * Result listener for the report upload. On success it rebuilds the task from the returned detail,
 * posts it, and closes the edit screen with RESULT_OK; on failure it only shows a toast and leaves
 * the screen open.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit;

import android.app.Activity;

import com.cs.anzefuwu.task_jizhongpeixun.detail.TaskDetail;
import com.cs.anzefuwu.task_xianchangfengkong.detail.FkTaskDetail;
import com.cs.common.listener.ResultListener;
import com.cs.taskcommon.entity.Tasks;
import com.google.gson.Gson;

import app.model.IndexedStamp;
import app.util.ToastUtils;

import java.util.Map;

class ReportUploadCallback implements ResultListener {

    final FkEditReportActivity activity;

    ReportUploadCallback(FkEditReportActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        // The "result" entry carries the task detail as a JSON string; if the entry is missing,
        // toString throws before anything is posted.
        String detailJson = resultMap.get("result").toString();

        // Parses the JSON into FkTaskDetail and converts it to Tasks, so that its object id and
        // status can be posted on the activity's resource registry under action_task_execute.
        Tasks tasks = TaskDetail.toTasks(new Gson().fromJson(detailJson, FkTaskDetail.class));
        activity.resourceRegistry.post("action_task_execute", new IndexedStamp(2, tasks.getObject_id(), tasks.getStatus()));

        // The result is set before finish so that the caller that started this screen for a result
        // receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> resultMap) {
        ToastUtils.show("上传失败！");
    }
}
