/*
 * Hands a successful response's "result" entry, as a string, to the details activity's fillDetail.
 * Failed responses are ignored and change nothing on screen.
 */
package com.cs.huanzefuwu.task_huanzefengkong.details;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class EnvRiskResultListener implements ResultListener {
    final FkHzEnvRiskDetailsActivity activity;

    EnvRiskResultListener(FkHzEnvRiskDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        String res = map.get("result").toString();
        if (res != null) {
            activity.fillDetail(res);
        }
    }

    @Override
    public void onFailure(Map<String, Object> map) {

    }
}
