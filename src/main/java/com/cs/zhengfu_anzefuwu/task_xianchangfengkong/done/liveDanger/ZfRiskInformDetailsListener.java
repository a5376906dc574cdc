/*
 * Handles the details request result by storing the parsed record on the activity. When both the
 * record and the details layout exist, it shows the layout, binds the details and lists their
 * feedback entries. Failures are ignored.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.view.View;

import com.cs.common.listener.ResultListener;

import java.util.Map;

/**
 * 填充线上的隐患数据
 */

class ZfRiskInformDetailsListener implements ResultListener {

    final ZfRiskInformDetailsActivity activity;

    ZfRiskInformDetailsListener(ZfRiskInformDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        // The assignment comes before the null check, so a missing result also clears any details
        // stored earlier.
        activity.details = (ZfRiskInformDetails) resultMap.get("result");
        if (activity.details != null && activity.riskInformLayout != null) {
            activity.riskInformLayout.setVisibility(View.VISIBLE);
            activity.bindDetails(activity.details);
            activity.showFeedbacks(activity.details.getFeedbacks());
        }
    }

    @Override
    public void onFailure(Map<String, Object> resultMap) {
    }
}
