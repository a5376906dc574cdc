package com.cs.safetyforum.details;

import com.cs.common.listener.ResultListener;

import java.util.Map;

/**
 * Keeps the loaded question on the detail screen, sets its answer button and then loads the
 * answers under it. A failed load leaves the screen as it was.
 */
class WdQuestionDetailsListener implements ResultListener {
    final WdQuestionDetailsActivity activity;

    WdQuestionDetailsListener(WdQuestionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        activity.details = (WdQuestionDetails) result.get("result");
        activity.updateEditButton();
        activity.loadAnswers();
    }

    @Override
    public void onFailure(Map<String, Object> result) {
    }
}
