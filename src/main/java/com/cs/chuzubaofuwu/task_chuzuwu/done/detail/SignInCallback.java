/*
 * Fills the check-in rows of CzRentTaskDetailActivity from the sign-in response, or hides them
 * when the request fails.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.detail;

import app.util.DateUtils;

import android.view.View;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class SignInCallback implements ResultListener {

    final CzRentTaskDetailActivity activity;

    SignInCallback(CzRentTaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> datas) {
        RentSignInfo info = (RentSignInfo) datas.get("result");
        if (info != null) {
            // The getter returns long, so the seconds-to-milliseconds product stays long. An empty
            // time or address hides that row.
            CzRentTaskDetailActivity.setOptionalValue(activity.checkinTimeView, DateUtils.formatDateTime(info.getSignAt() * 1000));
            CzRentTaskDetailActivity.setOptionalValue(activity.checkinAddressView, info.getAddress());
            activity.imageCodeView.setImageList(info.getAttachment());
            // The image row is hidden only when the attachment list is null; an empty list leaves
            // it visible.
            activity.imageCodeView.setVisibility(info.getAttachment() == null ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Map<String, Object> datas) {
        // On failure only the time and address rows are hidden, and the image row keeps its state.
        activity.checkinTimeView.setVisibility(View.GONE);
        activity.checkinAddressView.setVisibility(View.GONE);
    }

}
