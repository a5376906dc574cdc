/*
 * Receives the has_write reply, parses its result string as JSON and passes it to fillFormValues
 * so each tagged form row shows its saved value. JSON errors from parsing, or from a tag missing
 * inside fillFormValues, are printed and otherwise ignored. A failed request changes nothing.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.cs.common.listener.ResultListener;

class ServiceResultListener implements ResultListener {
    final TaskExecuteActivity activity;

    ServiceResultListener(TaskExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        String result = data.get("result").toString();
        try {
            JSONObject json = new JSONObject(result);
            activity.fillFormValues(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Map<String, Object> data) {
    }
}
