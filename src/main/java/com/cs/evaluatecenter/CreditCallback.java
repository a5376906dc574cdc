/*
 * Handles the credit-detail result. On success it shows the refresh layout and stops its spinner,
 * and, when the response has a credit block, it shows the title and fills the header and tabs. On
 * failure it only stops the spinner.
 */
package com.cs.evaluatecenter;

import android.view.View;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class CreditCallback implements ResultListener {
    final EvaluateCenterActivity activity;

    CreditCallback(EvaluateCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> params) {
        activity.refreshLayout.setVisibility(View.VISIBLE);
        activity.refreshLayout.setRefreshing(false);
        // The cast assumes the result entry holds the EvaluationCenterHeader that
        // EvaluateDetailTask parses.
        EvaluationCenterHeader header = (EvaluationCenterHeader) params.get("result");
        EvaluationCenterHeader.CreditBean credit = header.getCredit();
        if (credit == null) {
            // A response without credit leaves the title hidden and the tabs unbuilt.
            return;
        }
        activity.titleLayout.setVisibility(View.VISIBLE);
        activity.bindCredit(credit);
        activity.setupPager(credit);
    }

    @Override
    public void onFailure(Map<String, Object> params) {
        activity.refreshLayout.setRefreshing(false);
    }
}
