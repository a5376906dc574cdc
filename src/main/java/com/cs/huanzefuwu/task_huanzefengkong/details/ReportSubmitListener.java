package com.cs.huanzefuwu.task_huanzefengkong.details;

import app.model.IndexedStamp;
import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;
import com.cs.taskcommon.entity.Tasks;

import java.util.Map;

/**
 * After the report is created: drops the task's drafts, tells the task list that the task is now
 * in progress (index 2 of "action_task_execute") and closes the execute screen.
 */
class ReportSubmitListener implements ResultListener {
    final FkHzInExecuteActivity activity;

    ReportSubmitListener(FkHzInExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        activity.clearLocalData();
        activity.eventBus.post("action_task_execute", new IndexedStamp(2, activity.taskDetail.getTaskId(), Tasks.TASKSTATUS_OFF));
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> map) {
        Object msg = map.get("msg");
        ToastUtils.show(activity, msg != null ? msg.toString() : "提交失败");
    }
}
