/*
 * Receives the request result for FeedbackInfoActivity. It takes the FeedbackItem list that
 * FeedbackListTask stored under "items", passes it to the activity's adapter and redraws the list.
 * Failures are ignored, so the list stays as it was.
 */
package com.cs.huanzefuwu.common.ui.feedback;

import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

class FeedbackInfoListener implements ResultListener {

    final FeedbackInfoActivity activity;

    FeedbackInfoListener(FeedbackInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> results) {
        List<FeedbackItem> items = (List<FeedbackItem>) results.get("items");
        activity.adapter.addItems(0, items);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Map<String, Object> results) {
    }
}
