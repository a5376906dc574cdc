/*
 * Passes the permission result on to the Downloader. On grant it queues the download of url on the
 * downloader's executor; on denial it reports url as a failure to any registered callback.
 */
package com.cs.upgradeapp.download;

import java.util.List;

import com.mylhyl.acp.AcpListener;

class PermissionCallback implements AcpListener {

    final Downloader downloader;
    final String url;

    PermissionCallback(Downloader downloader, String url) {
        this.downloader = downloader;
        this.url = url;
    }

    @Override
    public void onGranted() {
        downloader.executor.execute(new CallbackRunnable(this));
    }

    @Override
    public void onDenied(List<String> permissions) {
        if (downloader.callback != null) {
            downloader.callback.onFailure(url);
        }
    }
}
