/*
 * Receives the result of the has-write request and hands the parsed JgInEditNum to the report
 * activity.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class JgEditNumListener implements ResultListener {
    final JgEditReportActivity activity;

    JgEditNumListener(JgEditReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> params) {
        // The field is set before the callback so onInEditNumLoaded reads the new counts; a failed
        // request leaves the previous value in place.
        activity.inEditNum = (JgInEditNum) params.get("result");
        activity.onInEditNumLoaded();
    }

    @Override
    public void onFailure(Map<String, Object> params) {
    }
}
