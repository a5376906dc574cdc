/*
 * Runnable that reopens the upgrade dialog for the given upgrade, reaching the manager through the
 * callback's parent click listener.
 */
package com.cs.upgradeapp;

import com.cs.upgradeapp.entity.Upgrade;

class DelayedUpgradeShow implements Runnable {

    final DownloadDismissCallback owner;
    final Upgrade upgrade;

    DelayedUpgradeShow(DownloadDismissCallback owner, Upgrade upgrade) {
        this.owner = owner;
        this.upgrade = upgrade;
    }

    @Override
    public void run() {
        owner.parent.manager.showUpgradeDialog(upgrade);
    }
}
