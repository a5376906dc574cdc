/*
 * Receives the task detail response for DqjcTaskDetailActivity and stores the parsed
 * ServiceDetails on it. When the result is present, it shows the content container and refreshes
 * the views.
 */
package com.cs.anzefuwu.task_dianqijiance.detail;

import android.view.View;

import com.cs.anzefuwu.task_details.entity.ServiceDetails;
import com.cs.common.listener.ResultListener;

import java.util.Map;

class DetailLoadCallback implements ResultListener {

    final DqjcTaskDetailActivity activity;

    DetailLoadCallback(DqjcTaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> datas) {
        activity.serviceDetails = (ServiceDetails) datas.get("result");
        // refreshViews reads serviceDetails directly, so it is called only for a non-null result.
        if (activity.serviceDetails != null) {
            activity.fragmentContainer.setVisibility(View.VISIBLE);
            activity.refreshViews();
        }
    }

    @Override
    public void onFailure(Map<String, Object> errors) {

    }

}
