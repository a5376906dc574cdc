/*
 * Receives the hazard detail reply and gives the parsed RentHiddenDanger to the activity, storing
 * it in the danger field before binding.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.danger;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class RentHiddenDangerDetailsListener implements ResultListener{
    final RentHiddenDangerDetailsActivity activity;

    RentHiddenDangerDetailsListener(RentHiddenDangerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        // Must be set before bindData is called, because bindData returns early while the field is
        // null.
        activity.danger = (RentHiddenDanger) resultMap.get("result");
        activity.bindData(activity.danger);
    }

    @Override
    public void onError(Map<String, Object> resultMap) {

    }
}
