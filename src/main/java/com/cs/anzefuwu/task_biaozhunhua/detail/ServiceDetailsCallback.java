/*
 * Result listener for the detail request. It takes the ServiceDetails stored under the result key,
 * writes it to the activity and refreshes the screen. A null result or a failure leaves the screen
 * as it was.
 */
package com.cs.anzefuwu.task_biaozhunhua.detail;

import android.view.View;

import com.cs.anzefuwu.task_details.entity.ServiceDetails;
import com.cs.common.listener.ResultListener;

import java.util.Map;

class ServiceDetailsCallback implements ResultListener {
    final BzhDetailActivity activity;

    ServiceDetailsCallback(BzhDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> params) {
        this.activity.details = (ServiceDetails) params.get("result");
        if (this.activity.details != null) {
            this.activity.fragmentContainer.setVisibility(View.VISIBLE);
            this.activity.refreshUi();
        }
    }

    @Override
    public void onFailure(Map<String, Object> params) {
    }
}
