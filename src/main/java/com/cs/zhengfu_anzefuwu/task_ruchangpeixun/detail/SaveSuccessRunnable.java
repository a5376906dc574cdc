/*
 * Posted by SaveTask once the QR picture saves without an exception, it shows a save-succeeded
 * toast on whatever thread runs it.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail;

import app.util.ToastUtils;

class SaveSuccessRunnable implements Runnable {

    final SaveTask saveTask;

    SaveSuccessRunnable(SaveTask saveTask) {
        this.saveTask = saveTask;
    }

    @Override
    public void run() {
        ToastUtils.show("保存成功");
    }
}
