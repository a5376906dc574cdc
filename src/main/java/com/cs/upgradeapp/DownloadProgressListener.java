/*
 * Relays Downloader callbacks to a DownloadProgressDialog: progress updates the bar, success
 * installs the file, and failure closes the dialog. Both outcomes first tell the completion
 * listener, then clear the dialog's downloading flag so it can be started again.
 */
package com.cs.upgradeapp;

import android.content.Context;

import com.cs.upgradeapp.callback.DownloadCallback;
import com.cs.upgradeapp.entity.Upgrade;

class DownloadProgressListener implements DownloadCallback {

    final DownloadProgressDialog dialog;
    final DownloadProgressDialog.UpgradeCompleteListener listener;
    final Upgrade upgrade;
    final Context context;

    DownloadProgressListener(DownloadProgressDialog dialog,
            DownloadProgressDialog.UpgradeCompleteListener listener,
            Upgrade upgrade, Context context) {
        this.dialog = dialog;
        this.listener = listener;
        this.upgrade = upgrade;
        this.context = context;
    }

    @Override
    public void onFailure(String fileName) {
        if (listener != null) {
            // The listener is told on failure just as on success, so for a forced update the
            // upgrade dialog returns either way.
            listener.onDownloadFinished(upgrade);
        }
        dialog.downloading = false;
        dialog.dismiss();
    }

    @Override
    public void onSuccess(String fileName) {
        if (listener != null) {
            listener.onDownloadFinished(upgrade);
        }
        dialog.downloading = false;
        dialog.installApk(context, fileName);
    }

    @Override
    public void onProgress(int readLength, int contentLength) {
        dialog.updateProgress(readLength, contentLength);
    }
}
