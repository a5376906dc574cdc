/*
 * Shows the save-failed toast. SaveQrCodeRunnable posts it to the dialog's handler, so it runs on
 * that handler's thread and not on the download thread.
 */
package com.cs.anzefuwu.task_ruchangpeixun.detail;

import app.util.ToastUtils;

class SaveFailureToastRunnable implements Runnable {
    final SaveQrCodeRunnable owner;
    SaveFailureToastRunnable(SaveQrCodeRunnable owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        ToastUtils.show("保存失败");
    }
}
