/*
 * Confirm-button handler for the submit dialog. It calls submitReport, which picks the endpoint
 * from the current task status.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute;

import android.view.View;

/**
 * 提交。
 */
class SubmitClickListener implements View.OnClickListener {
    final TaskExecuteActivity activity;

    SubmitClickListener(TaskExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitReport();
    }
}
