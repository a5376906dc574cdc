/*
 * Handles the response that loads the business-problem text into the activity's editor.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.cs.common.listener.ResultListener;

class BusinessProblemDataCallback implements ResultListener {
    final FkHzBusinessProblemActivity activity;

    BusinessProblemDataCallback(FkHzBusinessProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        // The "result" entry must be present; its string form is parsed as JSON.
        String json = map.get("result").toString();
        try {
            JSONObject object = new JSONObject(json);
            // If the key is absent the editor keeps its current text. A JSON parse failure is only
            // printed to the log, and onFailure leaves the screen unchanged.
            if (object.has("management_suggest")) {
                String suggestion = object.getString("management_suggest");
                if (suggestion == null) {
                    suggestion = "";
                }
                activity.editText.setText(suggestion);
                // The loaded text is the new baseline, so loading alone is no change.
                activity.originalText = activity.editText.getEditView().getText().toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
