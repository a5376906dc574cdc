/*
 * Handler that shows the upgrade dialog for messages with what 1 carrying an Upgrade and ignores
 * any other what. It binds to the looper of the thread that builds UpgradeManager, so the dialog
 * is created on that thread.
 */
package com.cs.upgradeapp;

import android.os.Handler;
import android.os.Message;

import com.cs.upgradeapp.entity.Upgrade;

/**
 * 版本更新用Handler
 */
class UpgradeHandler extends Handler {

    final UpgradeManager manager;

    UpgradeHandler(UpgradeManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            Upgrade upgrade = (Upgrade) msg.obj;
            manager.showUpgradeDialog(upgrade);
        }
        super.handleMessage(msg);
    }
}
