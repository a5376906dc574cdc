/*
 * Toggles the audit row on the risk report screen by the feedback request's outcome: visible on
 * success, GONE (removed from layout) on failure.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done;

import android.view.View;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class RiskReportTipListener implements ResultListener
{
    final ZfRiskReportActivity activity;

    RiskReportTipListener(ZfRiskReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        activity.auditView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Map<String, Object> data) {
        activity.auditView.setVisibility(View.GONE);
    }
}
