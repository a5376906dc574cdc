package com.cs.huanzefuwu.task_huanzefengkong.edit;

import com.cs.common.listener.ResultListener;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads an optional "service_remark" from the JSON result and shows it.
 */
class RemarkLoadCallback implements ResultListener {
    final FkHzServiceSuggestionsActivity activity;

    RemarkLoadCallback(FkHzServiceSuggestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        String result = map.get("result").toString();
        try {
            JSONObject resultObj = new JSONObject(result);
            if (resultObj.has("service_remark")){
                String remark = resultObj.getString("service_remark");
                // Appending "" turns the remark into a String for setText.
                activity.suggestionInput.setText(remark + "");
                // The loaded text is the new baseline, so loading alone is no change.
                activity.originalText = activity.suggestionInput.getEditView().getText().toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
