/*
 * Reads a report's stored service suggestions from a response and shows them in the activity's
 * riskControlText view.
 */
package com.cs.huanzefuwu.task_huanzefengkong.details;

import com.cs.common.listener.ResultListener;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the saved service suggestions ("service_remark") of a finished report.
 */
class CompanySuggestListener implements ResultListener {
    final FkHzRiskServiceSuggestionsActivity activity;

    CompanySuggestListener(FkHzRiskServiceSuggestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        try {
            // The result is parsed as a JSON object. A missing service_remark field shows an empty
            // string, and text that is not a JSON object leaves the view unchanged.
            JSONObject object = new JSONObject(map.get("result").toString());
            activity.riskControlText.setText(object.optString("service_remark"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
