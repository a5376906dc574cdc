/*
 * Receives the response of a load request for AddDangerousActivity and passes the JSON string
 * under "result" to its fillForm. A parse or fill failure is only printed, so the form keeps what
 * it held, and a failed request does nothing.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import com.cs.common.listener.ResultListener;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class AddDangerousResultListener implements ResultListener {
    final AddDangerousActivity activity;

     AddDangerousResultListener(final AddDangerousActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess (Map<String, Object> map) {
        String json = map.get("result").toString();
        try {
            JSONObject jsonObject = null;
            jsonObject = new JSONObject(json);
            activity.fillForm(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure (Map<String, Object> map) {

    }
}
