/*
 * On success, takes the FeedbackItem list that FeedbackLoader stored under "items", inserts it at
 * the top of the activity's adapter and refreshes the whole list.
 */
package com.cs.anzefuwu.common.ui.feedback;

import java.util.List;
import java.util.Map;

import com.cs.common.listener.ResultListener;

class FeedbackLoadListener implements ResultListener {

    final FeedbackInfoActivity activity;
    FeedbackLoadListener(FeedbackInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // This unchecked cast relies on FeedbackLoader placing a List of FeedbackItem under this
        // key.
        List<FeedbackItem> list = (List<FeedbackItem>)result.get("items");
        activity.adapter.addItems(0, list);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Map<String, Object> result) {
    }
}
