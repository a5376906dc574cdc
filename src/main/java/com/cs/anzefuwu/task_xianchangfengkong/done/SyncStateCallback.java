package com.cs.anzefuwu.task_xianchangfengkong.done;

import com.cs.common.listener.ResultListener;

import java.util.Map;

/**
 * A successful company sync leads straight into the company connect screen; a failed one does
 * nothing.
 */
class SyncStateCallback implements ResultListener {

    final FkRiskReportActivity activity;

    SyncStateCallback(FkRiskReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> parsedEntity) {
        activity.openCustomerConnect();
    }

    @Override
    public void onFailure(Map<String, Object> params) {
    }
}
