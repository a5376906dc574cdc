/*
 * Receives the main risk details result and pushes it into the activity. It stores the parsed
 * details there, reveals the root layout, and binds the details and accident list when they are
 * present.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.view.View;

import com.cs.common.listener.TaskResultListener;

import java.util.Map;

class MainRiskDetailsListener implements TaskResultListener {
    final JgMainRiskDetailsActivity activity;

    MainRiskDetailsListener(JgMainRiskDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResult(Map<String, Object> map) {
        activity.details = (JgMainRiskDetails) map.get("result");
        // The root layout becomes visible before the null check, so it is shown even when no
        // details came back.
        activity.rootLayout.setVisibility(View.VISIBLE);
        if (activity.details != null){
            activity.bindDetails(activity.details);
            activity.bindAccidents(activity.details.getAccidents());
        }
    }

    @Override
    public void onFailure(Map<String, Object> map) {

    }
}
