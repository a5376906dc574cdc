/*
 * Confirm-button handler for the submit dialog that calls TaskEditActivity.submitReport.
 */
package com.cs.daozefuwu.fengxianpinggu.edit;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final TaskEditActivity activity;

    SubmitClickListener(TaskEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.submitReport();
    }
}
