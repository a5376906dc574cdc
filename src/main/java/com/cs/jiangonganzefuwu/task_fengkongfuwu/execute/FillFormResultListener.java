/*
 * Receives the saved-counts response for TaskExecuteActivity and passes the parsed JSON to
 * fillFormValues. Parse errors are only printed and failures ignored, so the form stays as it was.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.cs.common.listener.ResultListener;

class FillFormResultListener implements ResultListener {

    final TaskExecuteActivity executeActivity;

    FillFormResultListener(TaskExecuteActivity executeActivity) {
        this.executeActivity = executeActivity;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        // The response must hold a "result" entry; its string form is parsed as a JSON object.
        String result = resultMap.get("result").toString();
        try {
            JSONObject jsonObject = new JSONObject(result);
            executeActivity.fillFormValues(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Map<String, Object> resultMap) {

    }
}
