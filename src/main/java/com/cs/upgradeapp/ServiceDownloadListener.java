/*
 * Relays download callbacks for an UpgradeService as broadcasts through DownLoadReceiver, passing
 * progress on unchanged. When a download ends, by failure or success, it clears the service's
 * started flag so another download can begin.
 */
package com.cs.upgradeapp;

import com.cs.upgradeapp.callback.DownloadCallback;
import com.cs.upgradeapp.receiver.DownLoadReceiver;

class ServiceDownloadListener implements DownloadCallback {

    final UpgradeService service;

    ServiceDownloadListener(UpgradeService service) {
        this.service = service;
    }

    @Override
    public void onFailure(String msg) {
        service.started = false;
        DownLoadReceiver.sendCancel(service);
    }

    @Override
    public void onSuccess(String filePath) {
        DownLoadReceiver.sendFinish(service, filePath);
        service.started = false;
    }

    @Override
    public void onProgress(int current, int total) {
        DownLoadReceiver.sendProgress(service, current, total);
    }
}
