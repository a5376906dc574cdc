/*
 * Posted by SaveTask when saving the QR picture throws, it shows a save-failed toast on whatever
 * thread runs it.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail;

import app.util.ToastUtils;

class SaveFailureRunnable implements Runnable {

    final SaveTask saveTask;

    SaveFailureRunnable(SaveTask saveTask) {
        this.saveTask = saveTask;
    }

    @Override
    public void run() {
        ToastUtils.show("保存失败");
    }
}
