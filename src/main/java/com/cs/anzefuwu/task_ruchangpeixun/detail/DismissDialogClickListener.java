/*
 * Click handler that closes the QR code dialog it was built with. That dialog cannot be cancelled,
 * so this is one of the ways to close it.
 */
package com.cs.anzefuwu.task_ruchangpeixun.detail;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final SignRqDialogFragment fragment;
    DismissDialogClickListener(SignRqDialogFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        //删除
        this.fragment.dismiss();
    }
}
