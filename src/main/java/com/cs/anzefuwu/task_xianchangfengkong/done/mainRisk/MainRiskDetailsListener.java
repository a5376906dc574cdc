/*
 * Receives the result of the main-risk details request, stores the details on the activity, makes
 * its containers visible and binds the details and accidents.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.view.View;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class MainRiskDetailsListener implements ResultListener {
    final MainRiskDetailsActivity activity;

    MainRiskDetailsListener(MainRiskDetailsActivity mainRiskDetailsActivity) {
        super();

        activity = mainRiskDetailsActivity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // The parsed details are read from the "result" key of the map and kept on the activity.
        activity.details = (MainRiskDetails) result.get("result");
        activity.rootLayout.setVisibility(View.VISIBLE);
        activity.scrollView.setVisibility(View.VISIBLE);
        // The containers are made visible before this check, so a null result shows empty layouts
        // with nothing bound.
        if (activity.details != null) {
            activity.bindDetails(activity.details);
            activity.bindAccidents(activity.details.getAccidents());
        }
    }

    /**
     * On failure, nothing is changed, so the layouts stay as they were.
     */
    @Override
    public void onFailure(Map<String, Object> error) {
    }
}
