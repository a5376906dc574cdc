/*
 * Result listener for the reading-record post. It closes the warning screen on success and does
 * nothing on failure, so the screen stays open.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.warning;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class WarningFinishCallback implements ResultListener {
    final WaringInfoActivity activity;

    WarningFinishCallback(WaringInfoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(Map<String, Object> data) {
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> data) {

    }
}
