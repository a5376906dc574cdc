package com.cs.anzefuwu.task_xianchangfengkong.execute;

import android.app.Activity;
import android.util.Log;

import com.cs.anzefuwu.task_jizhongpeixun.detail.TaskDetail;
import com.cs.anzefuwu.task_xianchangfengkong.detail.FkTaskDetail;
import com.cs.anzefuwu.task_xianchangfengkong.edit.FkEditReportActivity;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseActivity;
import com.cs.taskcommon.entity.Tasks;
import com.google.gson.Gson;

import java.util.Map;

import app.model.IndexedStamp;

/**
 * Final step after the whole submit chain succeeds: opens the report editor, marks the result OK,
 * broadcasts the status change and closes.
 */
class ExecuteResultListener implements ResultListener {

    final FkExecuteActivity activity;

    ExecuteResultListener(FkExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // Throws NullPointerException when the report call returned no "data", because "result" is
        // then absent.
        String res = result.get("result").toString();
        activity.taskDetail = new Gson().fromJson(res, FkTaskDetail.class);
        activity.hideLoading();
        Log.i("TAG", "成功");
        FkEditReportActivity.start(activity, activity.taskDetail.getTaskId());
        activity.setResult(Activity.RESULT_OK);
        // Converted into Tasks so that listeners receive the object id and the new status.
        Tasks detail = TaskDetail.toTasks(activity.taskDetail);
        ((BaseActivity) activity).eventBus.post("action_task_execute",new IndexedStamp(
                2,
                detail.getObject_id(),
                detail.getStatus()));
        activity.finish();
    }

    /**
     * A failure is only logged; the activity stays open.
     */
    @Override
    public void onFailure(Map<String, Object> result) {
        Log.i("TAG", "失败");
    }
}
