/*
 * Posted to the dialog's handler after the QR image is saved, and shows a "save succeeded" toast.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.detail;

import app.util.ToastUtils;

class SaveSuccessRunnable implements Runnable {
    final SaveQrRunnable downloadTask;

    SaveSuccessRunnable(SaveQrRunnable downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public void run() {
        ToastUtils.show("保存成功");
    }
}
