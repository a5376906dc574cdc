/*
 * Click handler for the update button. A forced update downloads in the foreground behind a
 * blocking progress dialog, and the upgrade dialog is reopened afterwards. Otherwise the download
 * goes to UpgradeService with the builder's notification settings.
 */
package com.cs.upgradeapp;

import android.view.View;

import com.cs.upgradeapp.entity.Upgrade;

class UpdateClickListener implements View.OnClickListener {

    final UpgradeManager manager;
    final UpgradeDialog dialog;
    final boolean forceUpdate;
    final Upgrade upgrade;

    UpdateClickListener(UpgradeManager manager, UpgradeDialog dialog, boolean forceUpdate, Upgrade upgrade) {
        this.manager = manager;
        this.dialog = dialog;
        this.forceUpdate = forceUpdate;
        this.upgrade = upgrade;
    }

    @Override
    public void onClick(View view) {
        // The upgrade dialog is closed first on both paths; for a forced update it comes back
        // through DownloadDismissCallback.
        dialog.dismiss();
        if (forceUpdate) {
            new DownloadProgressDialog(manager.builder.context).startDownload(
                    manager.builder.context, upgrade, new DownloadDismissCallback(this));
        } else {
            UpgradeService.start(manager.builder.context, upgrade, manager.builder.notify);
        }
    }
}
