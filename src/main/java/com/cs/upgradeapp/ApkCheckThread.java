/*
 * Background thread that checks the APK of an upgrade. It then hands the upgrade to
 * UpgradeManager's handler as a message with what 1, and the handler shows the dialog on its own
 * thread.
 */
package com.cs.upgradeapp;

import android.os.Message;

import com.cs.upgradeapp.entity.Upgrade;

/**
 * 文件校验类
 */
class ApkCheckThread extends Thread {

    final UpgradeManager manager;
    final Upgrade        upgrade;

    ApkCheckThread(UpgradeManager manager, Upgrade upgrade) {
        this.manager = manager;
        this.upgrade = upgrade;
    }

    @Override
    public void run() {
        // 检测apk是否可用
        int size = ApkValidator.validate(upgrade.getUrl());
        // 若文件可用 返回正确的size
        if (size != 0) {
            // A result of 0 keeps the size already on the upgrade. Any other value replaces it and
            // is the size the dialog shows.
            upgrade.setSize(size);
        }
        Message msg = new Message();
        msg.what = 1;
        msg.obj = upgrade;
        manager.handler.sendMessage(msg);
    }
}
