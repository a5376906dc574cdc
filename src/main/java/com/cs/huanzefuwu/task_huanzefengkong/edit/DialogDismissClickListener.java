/*
 * Closes the given message dialog when clicked and takes no other action.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.view.View;

import ui.widget.dialog.MessageDialog;

class DialogDismissClickListener implements View.OnClickListener {
    final FkHzEditReportActivity activity;
    final MessageDialog dialog;

    DialogDismissClickListener(FkHzEditReportActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the dialog closes; the activity stays open.
        dialog.dismiss();
    }
}
