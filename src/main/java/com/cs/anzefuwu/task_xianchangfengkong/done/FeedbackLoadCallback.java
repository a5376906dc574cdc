package com.cs.anzefuwu.task_xianchangfengkong.done;

import app.util.DateUtils;
import app.util.StringUtils;

import android.view.View;

import com.cs.anzefuwu.common.ui.feedback.FeedbackItem;
import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

/**
 * Shows the latest audit result with its time and description, taken from the first item of the
 * feedback list.
 */
class FeedbackLoadCallback implements ResultListener {

    final FkRiskReportActivity activity;

    FeedbackLoadCallback(FkRiskReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> parsedEntity) {
        List<FeedbackItem> itemList =
                (List<FeedbackItem>) parsedEntity.get("items");
        // Only the first item is read and it is taken as the most recent; an empty list shows
        // nothing.
        FeedbackItem feedbackItem = itemList != null && !itemList.isEmpty() ? itemList.get(0) : null;
        if (feedbackItem != null && feedbackItem.getFeedback() != null) {
            activity.describeText.setVisibility(View.VISIBLE);
            String status = activity.getAuditResultText(feedbackItem.getFeedback().getExamineStatus());
            String describe = feedbackItem.getFeedback().getDescribe();
            activity.auditLayout.setVisibility(View.VISIBLE);
            activity.auditView.setTitle(status);
            activity.auditView.setValue(DateUtils.format(
                    feedbackItem.getFeedback().getCreatedAt()));

            if (feedbackItem.getFeedback() != null) {
                String descriptionText;
                if (StringUtils.isNotEmpty(feedbackItem.getFeedback().getDescribe())) {
                    descriptionText = feedbackItem.getFeedback().getDescribe();
                } else {
                    // A missing or empty description is shown as a placeholder text instead of
                    // leaving the view blank.
                    descriptionText = "暂无";
                }
                activity.describeText.setText(descriptionText);
            }
        }
    }

    @Override
    public void onFailure(Map<String, Object> params) {
        activity.auditView.setVisibility(View.GONE);
    }
}
