package com.cs.anzefuwu.task_jizhongpeixun.done;

import android.view.View;

import app.util.DateUtils;
import app.util.StringUtils;

import com.cs.anzefuwu.common.ui.feedback.FeedbackItem;
import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

/**
 * Shows the newest audit record of the task; with no record the audit row stays hidden.
 */
class FeedbackResultListener implements ResultListener {
    final JzpxTaskResultFragment fragment;

    FeedbackResultListener(JzpxTaskResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        List<FeedbackItem> items = (List<FeedbackItem>) data.get("items");
        FeedbackItem item = items != null && !items.isEmpty() ? items.get(0) : null;
        if (item == null || item.getFeedback() == null) {
            return;
        }
        fragment.auditLayout.setVisibility(View.VISIBLE);
        fragment.feedbackView.setTitle(fragment.getAuditStatusText(item.getFeedback().getExamineStatus()));
        fragment.feedbackView.setValue(DateUtils.formatDate(item.getFeedback().getCreatedAt()));
        String describe = item.getFeedback().getDescribe();
        fragment.describeView.setText(StringUtils.isNotEmpty(describe) ? describe : "暂无");
    }

    @Override
    public void onFailure(Map<String, Object> data) {
        fragment.auditLayout.setVisibility(View.GONE);
    }
}
