/*
 * Handles the outcome of the submit chain for the execute screen. On success it parses the created
 * report from the chain's result map, opens the report editor, tells listeners through the event
 * bus and closes the activity with RESULT_OK. On failure it only hides the loading view and shows
 * the message.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute;

import android.app.Activity;
import android.util.Log;

import com.cs.anzefuwu.task_xianchangfengkong.detail.FkTaskDetail;
import com.cs.anzefuwu.task_xianchangfengkong.edit.FkEditReportActivity;
import com.cs.common.listener.ResultListener;
import com.google.gson.Gson;

import java.util.Map;

import app.model.IndexedStamp;
import app.util.ToastUtils;

class ExecuteResultListener implements ResultListener {

    final FkExecuteActivity activity;

    ExecuteResultListener(FkExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // Requires the "result" entry, which ReportCreateTask puts there from the response's data
        // field.
        String detailJson = result.get("result").toString();
        activity.taskDetail = new Gson().fromJson(detailJson, FkTaskDetail.class);
        activity.hideLoading();
        // Kept data is cleared only here, after the report exists.
        activity.clearKeptData();
        FkEditReportActivity.start(activity, activity.taskDetail.getTaskId());
        // The result has to be set before finish() so that the calling screen receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        // Listeners receive the task id and the new status of the created report.
        activity.eventBus.post("action_task_execute",new IndexedStamp(
                2,
                activity.taskDetail.getTaskId(),
                activity.taskDetail.getStatus()));
        activity.finish();
    }

    /**
     * The activity stays open with everything still kept, so the submit can be retried.
     */
    @Override
    public void onFailure(Map<String, Object> result) {
        Log.i("TAG", "失败");
        activity.hideLoading();
        // The message comes from the failure map that SubmitTask.doRequest builds; the fallback
        // text matches SubmitTask.getErrorMessage.
        Object msg = result.get("msg");
        ToastUtils.show(activity, msg != null ? msg.toString() : "提交异常！");
    }
}
