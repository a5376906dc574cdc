/*
 * Fills ZfMainRiskDetailsActivity from the detail reply: the entry under "result" is cast to
 * ZfMainRiskDetails and stored on the activity, then details and accidents are bound when present;
 * onFailure does nothing.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.view.View;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class ZfMainRiskDetailsListener implements ResultListener {

    final ZfMainRiskDetailsActivity activity;

    ZfMainRiskDetailsListener(ZfMainRiskDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        activity.details = (ZfMainRiskDetails) map.get("result");
        // The layout is made visible before the null check, so it shows even when no details came
        // back.
        activity.mainRiskLayout.setVisibility(View.VISIBLE);
        if (activity.details != null) {
            activity.bindDetails(activity.details);
            activity.bindAccidents(activity.details.getAccidents());
        }
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }

}
