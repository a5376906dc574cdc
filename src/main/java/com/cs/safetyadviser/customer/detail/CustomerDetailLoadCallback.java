/*
 * Receives the outcome of the customer detail request. On success it takes the CustomerDetail
 * stored under "result", binds it and reveals the hidden form.
 */
package com.cs.safetyadviser.customer.detail;

import android.view.View;

import java.util.Map;

import com.cs.common.listener.ResultListener;

class CustomerDetailLoadCallback implements ResultListener {
    final CustomerDetailActivity activity;

    CustomerDetailLoadCallback(CustomerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        CustomerDetail detail = (CustomerDetail)result.get("result");
        this.activity.bindDetail(detail);
        this.activity.scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing, so after a failed load the form stays hidden.
     */
    @Override
    public void onFailure(Map<String, Object> error) {
    }
}
