/*
 * Receives the task-detail request's result and hands it to ReportDetailActivity.
 */
package com.cs.daozefuwu.fengxianpinggu.complete;

import com.cs.common.listener.ResultListener;
import com.cs.daozefuwu.common.entity.TaskDetail;

import java.util.Map;

class TaskDetailResultListener implements ResultListener {
    final ReportDetailActivity activity;

    TaskDetailResultListener(ReportDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        // The "result" entry must be a TaskDetail or the cast throws, and the title then switches
        // to its task name.
        activity.taskDetail = (TaskDetail) resultMap.get("result");
        activity.showCompanyName();
    }

    @Override
    public void onFailure(Map<String, Object> resultMap) {

    }
}
