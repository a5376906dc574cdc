/*
 * Callback for the feedback request. It shows the audit row for the first feedback item: status
 * text, creation date and description. On failure the audit row is hidden.
 */
package com.cs.anzefuwu.task_ruchangpeixun.done;

import app.util.DateUtils;
import app.util.StringUtils;

import android.view.View;

import com.cs.anzefuwu.common.ui.feedback.FeedbackItem;
import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

class FeedbackDataListener implements ResultListener {
    final RcpxBlogResultFragment fragment;
    FeedbackDataListener(RcpxBlogResultFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(Map<String, Object> params) {
        // Only the first item is used. A null or empty list, or an item without feedback, leaves
        // the audit row untouched.
        List<FeedbackItem> items = (List<FeedbackItem>) params.get("items");
        FeedbackItem item = items != null && !items.isEmpty() ? items.get(0) : null;
        if (null != item && item.getFeedback() != null) {
            this.fragment.auditLayout.setVisibility(View.VISIBLE);
            // auditStatusText maps codes 1 to 4 to labels and gives an empty title for any other
            // code.
            String status = this.fragment.auditStatusText(item.getFeedback().getExamineStatus());
            this.fragment.feedbackView.setTitle(status);
            this.fragment.feedbackView.setValue(DateUtils.format(item.getFeedback().getCreatedAt()));

            if (item.getFeedback() != null) {
                String audits;
                // A blank description shows the placeholder 暂无 (none yet).
                if (StringUtils.isNotBlank(item.getFeedback().getDescribe())) {
                    audits = item.getFeedback().getDescribe();
                } else {
                    audits = "暂无";
                }

                this.fragment.describeView.setText(audits);
            }
        }
    }

    @Override
    public void onFailure(Map<String, Object> params) {
        this.fragment.auditLayout.setVisibility(View.GONE);
    }
}
