/*
 * Passes the task-detail response to the waiting-task screen as text.
 */
package com.cs.huanzefuwu.task_huanzefengkong.details;

import com.cs.common.listener.ResultListener;

import java.util.Map;

/**
 * Fills the waiting-task screen from the task detail response.
 */
class InEnvRiskResultListener implements ResultListener {
    final FkHzInEnvRiskDetailsActivity activity;

    InEnvRiskResultListener(FkHzInEnvRiskDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        Object res = map.get("result");
        // A response without a result is ignored; any other result is turned into its string form
        // and given to fillDetail.
        if (res != null) {
            activity.fillDetail(res.toString());
        }
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
