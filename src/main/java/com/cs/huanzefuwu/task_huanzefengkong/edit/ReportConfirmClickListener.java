package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.view.View;

import common.widget.dialog.ConfirmDialog;

/**
 * Confirm button: submits the report and then closes the dialog.
 */
class ReportConfirmClickListener implements View.OnClickListener {
    final FkHzEditReportActivity activity;
    final ConfirmDialog dialog;

    ReportConfirmClickListener(FkHzEditReportActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.submitReport();
        dialog.dismiss();
    }
}
