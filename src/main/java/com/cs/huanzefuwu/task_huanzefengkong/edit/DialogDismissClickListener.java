package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.view.View;

import common.widget.dialog.ConfirmDialog;

/**
 * Cancel button: only dismisses the dialog.
 */
class DialogDismissClickListener implements View.OnClickListener {
    final FkHzEditReportActivity activity;
    final ConfirmDialog dialog;

    DialogDismissClickListener(FkHzEditReportActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
