/*
 * Runs TaskExecuteActivity.submitReport when the submit confirmation dialog is accepted.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute;

import android.view.View;

class SubmitReportClickListener implements View.OnClickListener {

    final TaskExecuteActivity executeActivity;

    SubmitReportClickListener(TaskExecuteActivity executeActivity) {
        this.executeActivity = executeActivity;
    }

    @Override
    public void onClick(View view) {
        executeActivity.submitReport();
    }
}
