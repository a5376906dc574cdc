/*
 * Click listener that closes the QR code dialog fragment it was given; the dialog attaches it to
 * its delete icon.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.detail;

import android.view.View;

class QrDismissListener implements View.OnClickListener {
    final JgMyDialogFragment fragment;

    QrDismissListener(JgMyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
