/*
 * Click handler for the result fragment's audit row. Once the fragment holds a loaded task result,
 * it opens the feedback info screen for that result's service task id.
 */
package com.cs.anzefuwu.task_jizhongpeixun.done;

import android.view.View;

import com.cs.anzefuwu.common.ui.feedback.FeedbackInfoActivity;

class FeedbackClickListener implements View.OnClickListener {
    private final JzpxTaskResultFragment fragment;

    FeedbackClickListener(JzpxTaskResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The result arrives asynchronously, so a click before loading finishes, or after a failed
        // load, does nothing.
        if (fragment.taskResult == null)
            return;

        FeedbackInfoActivity.start(fragment.getActivity(), fragment.taskResult.getServiceTaskId());
    }
}
