/*
 * Each click starts a SaveTask on a fresh thread, so saving the fragment's QR picture runs off the
 * clicking thread.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail;

import android.view.View;

class SaveClickListener implements View.OnClickListener {

    final ZfMyDialogFragment fragment;

    SaveClickListener(ZfMyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Thread thread = new Thread(new SaveTask(this));
        thread.start();
    }
}
