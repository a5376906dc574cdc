/*
 * Toggles the fragment's feedback row from the audit-record request: visible when it succeeds,
 * gone when it fails. The response content is never inspected.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.done;

import android.view.View;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class ResultVisibilityCallback implements ResultListener {
    final JgServiceTaskResultFragment fragment;

    ResultVisibilityCallback(JgServiceTaskResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        fragment.feedbackView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Map<String, Object> map) {
        fragment.feedbackView.setVisibility(View.GONE);
    }
}
