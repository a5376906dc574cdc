/*
 * Receives the task detail response, keeps it on the activity and binds it into the info rows.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.detail;

import android.view.View;

import com.cs.chuzubaofuwu.task_chuzuwu.detail.RentTaskDetail;
import com.cs.common.listener.ResultListener;

import java.util.Map;

class RentDetailCallback implements ResultListener {

    final CzRentTaskDetailActivity activity;

    RentDetailCallback(CzRentTaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> datas) {
        // The result is stored on the activity even when null. The container is revealed and bound
        // only for a non-null detail, and a failure leaves the screen untouched.
        activity.detail = (RentTaskDetail) datas.get("result");
        if (activity.detail != null) {
            activity.infoContainer.setVisibility(View.VISIBLE);
            activity.bindDetail(activity.detail);
        }
    }

    @Override
    public void onFailure(Map<String, Object> datas) {

    }
}
