/*
 * Parses the "result" string of the check_show response and hands it to
 * SaveRemarkActivity.fillForm. A JSONException, whether from parsing or from a missing choice key
 * in fillForm, is printed and the form keeps what it had. A failed request does nothing.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import com.cs.common.listener.ResultListener;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class SaveRemarkResultListener implements ResultListener {
    final SaveRemarkActivity activity;

     SaveRemarkResultListener(SaveRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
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
    public void onFailure(Map<String, Object> stringObjectMap) {

    }
}
