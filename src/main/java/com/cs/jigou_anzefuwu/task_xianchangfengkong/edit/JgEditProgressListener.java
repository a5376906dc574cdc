/*
 * Toggles the report activity's progress view from a request result: success makes it visible, and
 * failure hides it with GONE, which also frees its layout space.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit;

import android.view.View;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class JgEditProgressListener implements ResultListener {
    final JgEditReportActivity activity;

    JgEditProgressListener(JgEditReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> params) {
        activity.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Map<String, Object> params) {
        activity.progressView.setVisibility(View.GONE);
    }
}
