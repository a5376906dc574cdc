/*
 * Fills the check-out rows from the sign-out response, or hides them on failure.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.detail;

import app.util.DateUtils;

import android.view.View;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class SignOutCallback implements ResultListener {

    final CzRentTaskDetailActivity activity;

    SignOutCallback(CzRentTaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> datas) {
        RentSignInfo info = (RentSignInfo) datas.get("result");
        if (info != null) {
            // Uses the sign-out timestamp, converted from seconds to milliseconds. The address
            // comes from this sign-out response, separate from the check-in address.
            CzRentTaskDetailActivity.setOptionalValue(activity.outTimeView, DateUtils.formatDateTime(info.getSignedOutAt() * 1000));
            CzRentTaskDetailActivity.setOptionalValue(activity.outAddressView, info.getAddress());
        }
    }

    @Override
    public void onFailure(Map<String, Object> datas) {
        activity.outTimeView.setVisibility(View.GONE);
        activity.outAddressView.setVisibility(View.GONE);
    }
}
