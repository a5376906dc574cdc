/*
 * Save-button handler for the QR dialog. It starts a new thread running SaveQrCodeRunnable,
 * because the download in saveQrCode blocks until the image arrives.
 */
package com.cs.anzefuwu.task_ruchangpeixun.detail;

import android.view.View;

class SaveQrCodeClickListener implements View.OnClickListener {
    final SignRqDialogFragment fragment;
    SaveQrCodeClickListener(SignRqDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //保存二维码
        new Thread(new SaveQrCodeRunnable(this)).start();
    }
}
