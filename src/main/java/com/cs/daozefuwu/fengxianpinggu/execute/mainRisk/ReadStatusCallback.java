/*
 * Handles the reply to a read-status request for one form. It parses the "result" entry as a JSON
 * object, treats is_read equal to "unread" as unread, and opens MainRiskListActivity with the
 * activity's taskId, companyId and that flag.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import com.cs.common.listener.ResultListener;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class ReadStatusCallback implements ResultListener{

    final MainRiskSubActivity activity;
    final SubForm form;

    ReadStatusCallback(MainRiskSubActivity activity, SubForm form) {
        this.activity = activity;
        this.form = form;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        String result = map.get("result").toString();
        try {
            JSONObject statusJson = new JSONObject(result);
            String status = statusJson.getString("is_read");
            boolean isUnread = "unread".equals(status);
            MainRiskListActivity.launchWithWarning(activity, activity.taskId, activity.companyId, form, isUnread);
        } catch (JSONException e) {
            // Malformed JSON or a missing is_read key ends here, and the list screen is not
            // opened.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Map<String, Object> map) {

    }
}
