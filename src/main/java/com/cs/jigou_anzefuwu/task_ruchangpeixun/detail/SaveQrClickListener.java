/*
 * Save button listener that starts a new thread running SaveQrRunnable, which keeps the blocking
 * image download off the calling thread.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.detail;

import android.view.View;

class SaveQrClickListener implements View.OnClickListener {
    final JgMyDialogFragment fragment;

    SaveQrClickListener(JgMyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new Thread(new SaveQrRunnable(this)).start();
    }
}
