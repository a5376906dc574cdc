/*
 * Handles a tap on the report feedback block by clearing a per-report preference flag and then
 * opening the feedback detail screen for that report.
 */
package com.cs.anzefuwu.task_details.view;

import app.util.PrefsHelper;

import android.app.Activity;
import android.view.View;

import com.cs.anzefuwu.common.ui.feedback.FeedbackInfoActivity;

class ReportFeedbackClickListener implements View.OnClickListener {

    final ReportFeedbackCallback feedbackCallback;

    ReportFeedbackClickListener(ReportFeedbackCallback callback) {
        this.feedbackCallback = callback;
    }

    @Override
    public void onClick(View v) {
        // The key is the prefix plus the id, e.g. reportId 42 gives "since_at_boolean42".
        PrefsHelper.putBoolean(feedbackCallback.feedbackView.getContext(), "since_at_boolean" + feedbackCallback.reportId, false);
        FeedbackInfoActivity.start((Activity) feedbackCallback.feedbackView.getContext(), feedbackCallback.reportId);
    }

}
