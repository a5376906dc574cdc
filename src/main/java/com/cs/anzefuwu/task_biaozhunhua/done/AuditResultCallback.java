/*
 * Fills the audit section of the result fragment from the feedback loader's response. The first
 * feedback item gives three things: its examine status becomes the title through the fragment's
 * status-text mapping, its creation date becomes the value, and its description becomes the body
 * text. A failed load hides the audit section.
 */
package com.cs.anzefuwu.task_biaozhunhua.done;

import android.view.View;

import app.util.DateUtils;
import app.util.StringUtils;

import com.cs.anzefuwu.common.ui.feedback.FeedbackItem;
import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

class AuditResultCallback implements ResultListener {

    final BzhOtherResultFragment fragment;

    AuditResultCallback(BzhOtherResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        // The list is read from the "items" key of the response map with an unchecked cast, so a
        // wrong element type only fails when an item is read.
        List<FeedbackItem> feedbackItems = (List<FeedbackItem>) data.get("items");

        // Only the first feedback item is used; an empty list leaves the section hidden.
        FeedbackItem item = feedbackItems != null && !feedbackItems.isEmpty() ? feedbackItems.get(0) : null;

        if (item != null) {
            if (item.getFeedback() != null) {
                fragment.auditLayout.setVisibility(View.VISIBLE);
                String status = fragment.getStatusText(item.getFeedback().getExamineStatus());
                String remark = item.getFeedback().getDescribe();
                fragment.feedbackView.setTitle(status);
                fragment.feedbackView.setValue(DateUtils.formatDate(item.getFeedback().getCreatedAt()));
                if (item.getFeedback() != null) {
                    // A missing or blank description is replaced by a fixed placeholder text, so
                    // the view is never left empty.
                    String describe = StringUtils.isNotBlank(item.getFeedback().getDescribe()) ? item.getFeedback().getDescribe() : "暂无";
                    fragment.describeView.setText(describe);
                }
            }
        }
    }

    @Override
    public void onFailure(Map<String, Object> data) {
        fragment.auditLayout.setVisibility(View.GONE);
    }
}
