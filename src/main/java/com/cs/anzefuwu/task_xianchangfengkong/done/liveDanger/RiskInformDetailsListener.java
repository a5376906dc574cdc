/*
 * Receives the detail request's result for RiskInformDetailsActivity. On success it stores the
 * details, reveals the detail layout, binds the fields and shows the feedback list. On failure the
 * screen is left as it was.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.view.View;

import com.cs.common.listener.ResultListener;

import java.util.Map;

/**
 * 隐患消息详情
 *
 **/
class RiskInformDetailsListener implements ResultListener {

    final RiskInformDetailsActivity activity;

    RiskInformDetailsListener(RiskInformDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {

        // Stored even when null, which keeps onChooseEdit inert until a load yields details.
        this.activity.details = (RiskInformDetails) resultMap.get("result");

        // Without details or the layout, nothing is revealed or bound.
        if (this.activity.details == null || this.activity.riskLayout == null) {
            return;
        }

        this.activity.riskLayout.setVisibility(View.VISIBLE);
        activity.bindDetails(activity.details);
        // The feedback list travels inside the same response, so no second request is needed.
        activity.showFeedbacks(activity.details.getFeedback());
    }

    @Override
    public void onFailure(Map<String, Object> content) {

    }
}
