package com.cs.safetyforum.details;

import android.view.View;

import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;

/**
 * Shows the answer bar once the question and its answers have loaded.
 */
class RefreshCompleteListener implements SwipeRefreshView.OnCompleteListener {
    final WdQuestionDetailsActivity activity;

    RefreshCompleteListener(WdQuestionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(int code, String message, boolean hasData) {
        activity.riskInformLayout.setVisibility(View.VISIBLE);
    }
}
