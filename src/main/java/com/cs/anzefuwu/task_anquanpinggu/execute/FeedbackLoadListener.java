/*
 * Fills the audit area of the task screen from the feedback reply. It takes the first entry under
 * "items", shows the area, and sets the status label from getStatusText, the formatted date and
 * the description. On failure the area is hidden.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute;

import app.util.DateUtils;
import app.util.StringUtils;

import android.view.View;

import com.cs.anzefuwu.common.ui.feedback.FeedbackItem;
import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

class FeedbackLoadListener implements ResultListener {
    final TaskExecuteActivity activity;

    FeedbackLoadListener(TaskExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        List<FeedbackItem> list = (List<FeedbackItem>) data.get("items");
        // Only the first item is shown. No item, or one without feedback, leaves the audit area
        // as it was.
        FeedbackItem feedbackItem = list != null && !list.isEmpty() ? list.get(0) : null;
        if (feedbackItem == null || feedbackItem.getFeedback() == null) {
            return;
        }

        activity.auditLayout.setVisibility(View.VISIBLE);
        String status = activity.getStatusText(feedbackItem.getFeedback().getExamineStatus());
        String describe = feedbackItem.getFeedback().getDescribe();

        activity.feedbackView.setTitle(status);
        activity.feedbackView.setValue(DateUtils.formatDate(feedbackItem.getFeedback().getCreatedAt()));

        // An empty description shows 暂无 instead of a blank line.
        if (feedbackItem.getFeedback() != null) {
            if (StringUtils.isNotEmpty(feedbackItem.getFeedback().getDescribe())) {
                describe = feedbackItem.getFeedback().getDescribe();
            } else {
                describe = "暂无";
            }

            activity.describeView.setText(describe);
        }
    }

    @Override
    public void onFailure(Map<String, Object> data) {
        activity.auditLayout.setVisibility(View.GONE);
    }
}
