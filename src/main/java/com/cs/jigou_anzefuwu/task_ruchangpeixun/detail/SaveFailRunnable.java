/*
 * Posted to the dialog's handler when saving the QR image throws, and shows a "save failed" toast.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.detail;

import app.util.ToastUtils;

class SaveFailRunnable implements Runnable {
    final SaveQrRunnable downloadTask;

    SaveFailRunnable(SaveQrRunnable downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public void run() {
        ToastUtils.show("保存失败");
    }
}
