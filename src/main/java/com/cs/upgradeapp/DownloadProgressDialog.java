/*
 * Non-cancelable horizontal progress dialog for a forced-update download. startDownload shows it
 * and starts the Downloader, and DownloadProgressListener feeds progress back through
 * updateProgress. On success, installApk installs the cached file and dismisses the dialog.
 */
package com.cs.upgradeapp;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.cs.upgradeapp.download.Downloader;
import com.cs.upgradeapp.entity.Upgrade;
import com.cs.upgradeapp.util.ApkInstaller;
import com.cs.upgradeapp.util.CacheUtils;

/**
 * app新安装包下载进度
 */
public class DownloadProgressDialog extends ProgressDialog {

    /**
     * Blocks a second startDownload on the same instance until the listener resets it on success
     * or failure.
     */
    boolean downloading = false;
    public DownloadProgressDialog(@NonNull Context context) {
        super(context);
        configureDialog();
    }

    private void configureDialog() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    }

    public void startDownload(Context context, Upgrade upgrade, UpgradeCompleteListener listener) {
        if (downloading) {
            return;
        }
        downloading = true;
        show();
        new Downloader(getContext()).download(upgrade.getUrl(),
                new DownloadProgressListener(this, listener, upgrade, context));
    }

    public void updateProgress(int readLength, int contentLength) {
        setMax(contentLength);
        // Max and progress are byte counts, and the label shows both in megabytes; for example,
        // 1572864 of 5242880 bytes gives "1.50M/5.00M".
        setProgressNumberFormat(String.format("%.2fM/%.2fM", (readLength / 1024f / 1024f),
                (contentLength / 1024f / 1024f)));
        setProgress(readLength);
    }

    void installApk(Context context, String url) {
        if (url != null) {
            // The file is looked up in the cache by the name the success callback passed in. When
            // that name is null, nothing is installed and the dialog stays open.
            ApkInstaller.install(context, CacheUtils.getCacheFilePath(context, url));
            dismiss();
        }
    }

    public interface UpgradeCompleteListener {
        void onDownloadFinished(Upgrade upgrade);
    }
}
