/*
 * When the loading dialog is cancelled, dismisses it only if the owning task is cancelable; the
 * task itself is not cancelled.
 */
package com.cs.upgradeapp.download;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {

    final DownloadTask task;

    CancelListener(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (task.cancelable) {
            dialog.dismiss();
        }
    }
}
