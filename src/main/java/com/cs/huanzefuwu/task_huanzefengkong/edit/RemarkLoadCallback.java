package com.cs.huanzefuwu.task_huanzefengkong.edit;

import com.cs.common.listener.ResultListener;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads an optional "remark" from the JSON result and shows it.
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
            if (resultObj.has("remark")){
                String remark = resultObj.getString("remark");
                // Appending "" turns the remark into a String for setText.
                activity.remarkView.setText(remark + "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
