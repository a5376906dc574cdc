/*
 * Listener for a file download: saved path, byte progress, or failure message.
 */
package com.cs.upgradeapp.callback;

public interface DownloadCallback extends BaseCallback {

    void onSuccess(String filePath);

    void onProgress(int current, int total);

    void onFailure(String msg);

}
