/*
 * Shows the result fragment's feedback view when the request it listens to succeeds and hides it
 * on failure, writing straight to the fragment's package-visible field.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.done;

import android.view.View;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class FeedbackVisibilityCallback implements ResultListener {

    final ZfServiceTaskResultFragment resultFragment;

    FeedbackVisibilityCallback(
            ZfServiceTaskResultFragment resultFragment) {
        this.resultFragment = resultFragment;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        // The response content is never read; only success or failure matters.
        resultFragment.feedbackView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Map<String, Object> resultMap) {
        resultFragment.feedbackView.setVisibility(View.GONE);
    }
}
