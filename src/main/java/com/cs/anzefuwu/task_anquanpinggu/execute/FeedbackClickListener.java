/*
 * Opens the feedback detail screen for the activity's task, reading activity.task at click time so
 * it uses the task set by initViews.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute;

import android.view.View;

import com.cs.anzefuwu.common.ui.feedback.FeedbackInfoActivity;

class FeedbackClickListener implements View.OnClickListener {
    final TaskExecuteActivity activity;

    FeedbackClickListener(TaskExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FeedbackInfoActivity.start(activity, activity.task.getObject_id());
    }
}
