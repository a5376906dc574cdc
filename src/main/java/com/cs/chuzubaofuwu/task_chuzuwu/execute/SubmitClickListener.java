/*
 * Confirm-button handler for the submit dialog. Tapping it calls submitReport, so the report is
 * sent only after the user confirms.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {

    final ChuzuwuTaskExecuteActivity activity;

    SubmitClickListener(ChuzuwuTaskExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitReport();
    }
}
