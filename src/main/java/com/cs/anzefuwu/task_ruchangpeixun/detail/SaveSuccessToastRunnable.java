/*
 * Shows the saved toast. It is posted to the dialog's handler only after saveQrCode returns
 * without throwing.
 */
package com.cs.anzefuwu.task_ruchangpeixun.detail;

import app.util.ToastUtils;

class SaveSuccessToastRunnable implements Runnable {
    final SaveQrCodeRunnable owner;
    SaveSuccessToastRunnable(SaveQrCodeRunnable owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        ToastUtils.show("保存成功");
    }
}
