/*
 * Handles the task-detail response of the report screen by storing the result on the activity and
 * redrawing the company name.
 */
package com.cs.huanzefuwu.task_huanzefengkong.details;

import com.cs.common.listener.ResultListener;
import com.cs.huanzefuwu.task_huanzefengkong.entity.HzFkTaskDetail;

import java.util.Map;

/**
 * Keeps the loaded task detail on the report screen and shows its name.
 */
class ReportDetailListener implements ResultListener {
    final FkHzRiskReportActivity activity;

    ReportDetailListener(FkHzRiskReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        // The detail is stored before refreshCompanyName runs, so the name comes from the newly
        // loaded task.
        activity.taskDetail = (HzFkTaskDetail) map.get("result");
        activity.refreshCompanyName();
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
