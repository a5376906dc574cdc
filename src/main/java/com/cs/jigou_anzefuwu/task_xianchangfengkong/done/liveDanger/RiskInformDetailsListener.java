/*
 * Receives the outcome of the detail request for JgRiskInformDetailsActivity. On success it stores
 * the model on the activity and drives its binding; on failure it does nothing.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.view.View;

import java.util.Map;

import com.cs.common.listener.ResultListener;

class RiskInformDetailsListener implements ResultListener {

    final JgRiskInformDetailsActivity activity;

    RiskInformDetailsListener(JgRiskInformDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        //加载器中传递的内容
        activity.details = (JgRiskInformDetails) result.get("result");
        // Binding runs only when a model is present and the layout has the risk container. details
        // is assigned in every case, even when it is null.
        if (activity.details != null && activity.riskLayout != null) {
            activity.riskLayout.setVisibility(View.VISIBLE);
            activity.bindDetails(activity.details);
            activity.showFeedbacks(activity.details.getFeedback());
        }
    }

    @Override
    public void onFailure(Map<String, Object> errors) {
    }
}
