/*
 * Called when a forced-update download ends, whether it succeeded or failed. After 400 ms it
 * reopens the upgrade dialog, so a forced update keeps being offered.
 */
package com.cs.upgradeapp;

import android.os.Handler;

import com.cs.upgradeapp.entity.Upgrade;

class DownloadDismissCallback implements DownloadProgressDialog.UpgradeCompleteListener {

    final UpdateClickListener parent;

    DownloadDismissCallback(UpdateClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDownloadFinished(Upgrade upgrade) {
        new Handler().postDelayed(new DelayedUpgradeShow(this, upgrade), 400L);
    }
}
