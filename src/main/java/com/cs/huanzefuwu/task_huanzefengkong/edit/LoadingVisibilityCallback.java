/*
 * Shows the activity's risk report layout when a request succeeds and hides it when the request
 * fails.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.view.View;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class LoadingVisibilityCallback implements ResultListener {
    final FkHzEditReportActivity activity;

    LoadingVisibilityCallback(FkHzEditReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        activity.riskReportLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Map<String, Object> map) {
        // GONE rather than INVISIBLE, so the hidden layout takes up no space.
        activity.riskReportLayout.setVisibility(View.GONE);
    }
}
