package com.cs.upgradeapp;

import com.cs.upgradeapp.callback.DownloadCallback;
import com.cs.upgradeapp.receiver.DownLoadReceiver;

/**
 * Forwards the downloader results to the service as broadcasts and clears the service started flag
 * when a download ends.
 */
class ServiceDownloadListener implements DownloadCallback {

    final UpgradeService service;

    ServiceDownloadListener(UpgradeService updateService) {
        this.service = updateService;
    }

    @Override
    public void onFailure(String file) {
        service.started = false;
        DownLoadReceiver.sendCancel(service);
    }

    @Override
    public void onSuccess(String message) {
        DownLoadReceiver.sendFinish(service, message);
        service.started = false;
    }

    @Override
    public void onProgress(int total, int progress) {
        DownLoadReceiver.sendProgress(service, total, progress);
    }
}
