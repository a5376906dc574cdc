/*
 * Turns download lifecycle events into notification updates. The static send helpers broadcast
 * intents whose action is the package name followed directly by a suffix, and onReceive routes
 * each suffix to a handler. Start builds an UpgradeNotifier and shows the notification, refresh
 * updates its progress, finish installs the downloaded APK and hides the notification, and cancel
 * hides it. handleStart is the only method here that assigns notifier, so start must reach this
 * receiver instance before the other events can touch the notification.
 */
package com.cs.upgradeapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cs.upgradeapp.util.ApkInstaller;
import com.cs.upgradeapp.util.CacheUtils;
import com.cs.upgradeapp.entity.Notify;
import com.cs.upgradeapp.UpgradeNotifier;

public class DownLoadReceiver extends BroadcastReceiver {

    /**
     * This is null until a start broadcast has been handled on this instance. The refresh, finish
     * and cancel paths skip their notification work while it is null.
     */
    UpgradeNotifier notifier;

    public static void sendStart(Context context, Notify notify) {
        // No separator is added, so the action is the package name with "action_start" appended
        // directly. onReceive rebuilds the same concatenation to match it.
        Intent intent = new Intent(context.getPackageName() + "action_start");
        intent.putExtra("notify", notify);
        context.sendBroadcast(intent);
    }

    private void handleStart(Context context, Intent intent) {
        notifier = new UpgradeNotifier(context);
        if (intent.hasExtra("notify")) {
            Notify notify = intent.getParcelableExtra("notify");
            if (notifier != null) {
                notifier.showNotification(notify);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String packageName = context.getPackageName();
        // An action that matches none of the four suffixes falls through every branch and is
        // ignored.
        if (action.equals(packageName + "action_start")) {
            handleStart(context, intent);
        } else if (action.equals(packageName + "action_refresh")) {
            handleRefresh(intent);
        } else if (action.equals(packageName + "action_finish")) {
            handleFinish(context, intent);
        } else if (action.equals(packageName + "action_cancel")) {
            if (notifier != null) {
                notifier.cancelNotification();
            }
        }
    }

    public static void sendProgress(Context context, int progress, int total) {
        Intent intent = new Intent(context.getPackageName() + "action_refresh");
        intent.putExtra("progress", progress);
        intent.putExtra("total", total);
        context.sendBroadcast(intent);
    }

    public static void sendFinish(Context context, String path) {
        Intent intent = new Intent(context.getPackageName() + "action_finish");
        intent.putExtra("path", path);
        context.sendBroadcast(intent);
    }

    public static void sendCancel(Context context) {
        context.sendBroadcast(new Intent(context.getPackageName() + "action_cancel"));
    }

    private void handleRefresh(Intent intent) {
        if (intent.hasExtra("progress") && intent.hasExtra("total")) {
            int total = intent.getIntExtra("total", 0);
            int progress = intent.getIntExtra("progress", 0);
            if (notifier != null) {
                notifier.updateProgress(progress, total);
            }
        }
    }

    private void handleFinish(Context context, Intent intent) {
        if (intent.hasExtra("path")) {
            // The "path" extra is mapped through CacheUtils to a file location before installing.
            // Without that extra, nothing is installed and the notification stays visible.
            String file = CacheUtils.getCacheFilePath(context, intent.getStringExtra("path"));
            // 安装
            ApkInstaller.install(context, file);
            // 隐藏通知
            if (notifier != null) {
                notifier.cancelNotification();
            }
        }
    }
}
