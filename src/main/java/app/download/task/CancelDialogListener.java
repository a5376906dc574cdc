/*
 * Handles a dialog's cancel by dismissing it only when the wrapped LoadTask's dismissOnCancel flag
 * is set.
 */
package app.download.task;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnCancelListener {

    final LoadTask task;

    CancelDialogListener(LoadTask task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The flag is read at cancel time, so a change after construction still takes effect.
        if (task.dismissOnCancel) {
            dialog.dismiss();
        }
    }
}
