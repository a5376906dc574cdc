package com.cs.upgradeapp.download;

import android.os.Handler;
import android.os.Message;

class DownloadHandler extends Handler {

    final Downloader downloader;

    DownloadHandler(Downloader downloader) {
        this.downloader = downloader;
    }

    /**
     * Runs on the thread the handler was created on, so the callbacks are delivered there.
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // result of a completed download
            case 100: {
                if (downloader.callback != null) {
                    downloader.callback.onSuccess(msg.obj.toString());
                }
                break;
            }
            // download threw, obj is the url
            case 101: {
                if (downloader.callback != null) {
                    downloader.callback.onFailure(msg.obj.toString());
                }
                break;
            }
            // progress update
            case 102: {
                // arg1 and arg2 are passed on as current and total.
                if (downloader.callback != null) {
                    downloader.callback.onProgress(msg.arg1, msg.arg2);
                }
                break;
            }
        }
    }
}
