/*
 * Sets the audit row's visibility from the review-record list in a response.
 */
package com.cs.huanzefuwu.task_huanzefengkong.details;

import android.view.View;

import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

/**
 * Shows the audit row only when the task has review records.
 */
class RecordListListener implements ResultListener {
    final FkHzRiskReportActivity activity;

    RecordListListener(FkHzRiskReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        List items = (List) map.get("items");
        // The row is visible for one or more records; a missing or empty items list hides it, so
        // zero records gives GONE.
        activity.auditView.setVisibility(items != null && !items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
