/*
 * Executor task that starts the download of the permission callback's url on a pool thread.
 */
package com.cs.upgradeapp.download;

class CallbackRunnable implements Runnable {

    final PermissionCallback callback;

    CallbackRunnable(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.downloader.startDownload(callback.url);
    }
}
