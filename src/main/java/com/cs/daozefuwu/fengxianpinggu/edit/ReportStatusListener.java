/*
 * Passes the section-status response for TaskEditActivity into applyStatus; a failed request
 * changes nothing.
 */
package com.cs.daozefuwu.fengxianpinggu.edit;

import com.cs.common.listener.ResultListener;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class ReportStatusListener implements ResultListener {
    final TaskEditActivity activity;

    ReportStatusListener(TaskEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> params) {
        // The raw body is parsed as JSON. A parse error, or one thrown inside applyStatus, is only
        // printed, and sections already applied stay as set.
        String content = params.get("result").toString();
        try {
            this.activity.applyStatus(new JSONObject(content));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
