/*
 * Submits the report and then closes the confirmation dialog when the confirm button is clicked.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.view.View;

import ui.widget.dialog.MessageDialog;

class ReportConfirmClickListener implements View.OnClickListener {
    final FkHzEditReportActivity activity;
    final MessageDialog dialog;

    ReportConfirmClickListener(FkHzEditReportActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.submitReport();
        // Dismissal follows submitReport, so the dialog stays up while that call runs.
        dialog.dismiss();
    }
}
