/*
 * Result listener for the summary request. It parses the "result" entry of the reply with Gson
 * into a WarningInfo and passes it to WaringInfoActivity.showWarningInfo; a failure is ignored.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.warning;

import com.cs.common.listener.ResultListener;
import com.google.gson.Gson;

import java.util.Map;

class WarningInfoCallback implements ResultListener {
    final WaringInfoActivity activity;

    WarningInfoCallback(WaringInfoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(Map<String, Object> data) {
        // Expects the "result" entry to give JSON text through toString. A missing entry throws
        // NullPointerException.
        String json = data.get("result").toString();
        WarningInfo warningInfo = new Gson().fromJson(json, WarningInfo.class);
        activity.showWarningInfo(warningInfo);
    }

    @Override
    public void onFailure(Map<String, Object> data) {
        
    }
}
