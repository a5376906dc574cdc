/*
 * Receives the suggestion response for RiskSuggestActivity and puts its management_suggest field
 * into the activity's text view.
 */
package com.cs.daozefuwu.fengxianpinggu.complete.suggest;

import com.cs.common.listener.ResultListener;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class RiskSuggestListener implements ResultListener {
    final RiskSuggestActivity activity;

    RiskSuggestListener(RiskSuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> params) {
        // The raw body is stored under result and parsed as a JSON object; malformed JSON is only
        // printed and leaves the view unchanged.
        String content = params.get("result").toString();
        try {
            JSONObject suggestion = new JSONObject(content);
            // A missing management_suggest key clears the text instead of throwing.
            this.activity.suggestView.setText(suggestion.has("management_suggest") ? suggestion.getString("management_suggest") : "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
