/*
 * Opens the feedback information screen for the result's service task id when the feedback row of
 * the result fragment is tapped. Taps are ignored until the result has loaded.
 */
package com.cs.anzefuwu.task_biaozhunhua.done;

import android.view.View;

import com.cs.anzefuwu.common.ui.feedback.FeedbackInfoActivity;

class FeedbackClickListener implements View.OnClickListener {

    final BzhOtherResultFragment fragment;

    FeedbackClickListener(BzhOtherResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.result == null) {
            return;
        }
        FeedbackInfoActivity.start(fragment.getActivity(), fragment.result.getServiceTaskId());
    }
}
