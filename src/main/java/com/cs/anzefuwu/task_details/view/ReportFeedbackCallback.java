/*
 * Turns the result of a feedback load into the contents of a ServiceReportFeedbackView. On success
 * it reads the first feedback item and fills the audit row with a status label and the formatted
 * creation time. It also fills the description text, shows the feedback block and makes the block
 * clickable to open the feedback screen for reportId. On failure it only hides the audit row.
 */
package com.cs.anzefuwu.task_details.view;

import app.util.DateUtils;
import app.util.StringUtils;

import android.view.View;

import com.cs.anzefuwu.common.ui.feedback.FeedbackItem;
import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

class ReportFeedbackCallback implements ResultListener {
    /**
     * Passed on to ReportFeedbackClickListener, which uses it in a preference key and to choose
     * the feedback screen it opens.
     */
    final long reportId;
    final ServiceReportFeedbackView feedbackView;

    ReportFeedbackCallback(ServiceReportFeedbackView view, long reportId) {
        feedbackView = view;
        this.reportId = reportId;
    }

    @Override
    public void onSuccess(Map<String, Object> datas) {
        // Only the first item is used; an empty or missing "items" list is skipped.
        List<FeedbackItem> feedbackItems = (List<FeedbackItem>) datas.get("items");
        FeedbackItem item = feedbackItems != null && !feedbackItems.isEmpty() ? feedbackItems.get(0) : null;

        // With no item or no feedback nothing is changed, so the feedback block is not made
        // visible here.
        if (item == null || item.getFeedback() == null) {
            return;
        }

        String status = feedbackView.describeStatus(item.getFeedback().getExamineStatus());
        String data = item.getFeedback().getDescribe();
        feedbackView.feedbackLayout.setVisibility(View.VISIBLE);
        feedbackView.auditView.setTitle(status);
        feedbackView.auditView.setValue(DateUtils.formatTimestamp(item.getFeedback().getCreatedAt()));
        if (item.getFeedback() != null) {
            String describe;
            if (StringUtils.isNotEmpty(item.getFeedback().getDescribe())) {
                describe = item.getFeedback().getDescribe();
            } else {
                // Placeholder shown when the description is null or empty.
                describe = "暂无";
            }
            feedbackView.describeView.setText(describe);
        }
        feedbackView.feedbackLayout.setOnClickListener(new ReportFeedbackClickListener(this));
    }

    @Override
    public void onFailure(Map<String, Object> errors) {
        feedbackView.auditView.setVisibility(View.GONE);
    }

}
