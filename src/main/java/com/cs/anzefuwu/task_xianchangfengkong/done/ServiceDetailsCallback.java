package com.cs.anzefuwu.task_xianchangfengkong.done;

import android.view.View;

import com.cs.anzefuwu.task_details.entity.ServiceDetails;
import com.cs.common.listener.ResultListener;

import java.util.Map;

/**
 * Stores the loaded details on the activity and shows the report; a failed load leaves the scroll
 * view in its layout state.
 */
class ServiceDetailsCallback implements ResultListener {

    final FkRiskReportActivity activity;

    ServiceDetailsCallback(FkRiskReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> parsedEntity) {
        // serviceDetails must be assigned before bindServiceDetails, which reads it throughout.
        activity.serviceDetails = (ServiceDetails) parsedEntity.get("result");
        activity.scrollView.setVisibility(View.VISIBLE);
        activity.bindServiceDetails();
    }

    @Override
    public void onFailure(Map<String, Object> params) {
    }
}
