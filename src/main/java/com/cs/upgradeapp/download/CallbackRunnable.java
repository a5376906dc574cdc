package com.cs.upgradeapp.download;

class CallbackRunnable implements Runnable {

    final PermissionCallback wrapper;

    /**
     * Runs the download on the executor thread once permission has been granted.
     */
    CallbackRunnable(PermissionCallback callback) {
        this.wrapper = callback;
    }

    @Override
    public void run() {
        wrapper.downloader.startDownload(wrapper.url);
    }
}
