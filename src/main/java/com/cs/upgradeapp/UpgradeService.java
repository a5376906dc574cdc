/*
 * Background service for optional-update downloads. start packs the Upgrade and Notify into the
 * intent. onStartCommand announces the start through DownLoadReceiver and runs Downloader with
 * ServiceDownloadListener. The receiver, registered in onCreate, handles the start, refresh,
 * finish and cancel broadcasts until onDestroy unregisters it. The started flag lets only the
 * first start command per service instance begin a download.
 */
package com.cs.upgradeapp;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.cs.upgradeapp.download.Downloader;
import com.cs.upgradeapp.entity.Notify;
import com.cs.upgradeapp.entity.Upgrade;
import com.cs.upgradeapp.receiver.DownLoadReceiver;

/**
 * 版本更新service
 */
public class UpgradeService extends Service {

    private DownLoadReceiver receiver; // 注册下载广播
    boolean                  started;  // 限制重复创建

    public UpgradeService() {
        started = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        started = false;
        registerDownloadReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getApplicationContext().unregisterReceiver(receiver);
        started = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or an earlier start on this instance, makes the command do nothing.
        if (intent == null || started) {
            return super.onStartCommand(intent, flags, startId);
        }
        started = true;
        // Without an "upgrade" extra the flag is still set, so later commands are ignored until
        // the service is created again.
        if (intent.hasExtra("upgrade")) {
            Notify notify = intent.getParcelableExtra("notify");
            Upgrade upgrade = intent.getParcelableExtra("upgrade");
            DownLoadReceiver.sendStart(this, notify);
            new Downloader(this).download(upgrade.getUrl(),
                    new ServiceDownloadListener(this));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Start-only service that does not support binding.
        return null;
    }

    public static void start(Context context, Upgrade upgrade, Notify notify) {
        Intent intent = new Intent(context, UpgradeService.class);
        intent.putExtra("upgrade", upgrade);
        intent.putExtra("notify", notify);
        context.startService(intent);
    }

    private void registerDownloadReceiver() {
        receiver = new DownLoadReceiver();
        IntentFilter filter = new IntentFilter();
        String packageName = getPackageName();
        // Each action is the package name followed directly by the suffix, with no separator
        // between them.
        filter.addAction(packageName + "action_start");
        filter.addAction(packageName + "action_refresh");
        filter.addAction(packageName + "action_finish");
        filter.addAction(packageName + "action_cancel");
        // Android 14 refuses an unmarked receiver for the app's own broadcasts; the flag exists from 13.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Registered on the application context, so onDestroy unregisters it from that same
            // context.
            getApplicationContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getApplicationContext().registerReceiver(receiver, filter);
        }
    }
}
