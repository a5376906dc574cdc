/*
 * Closes the given ZfMyDialogFragment when the view it is attached to is tapped.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final ZfMyDialogFragment fragment;
    DismissClickListener(ZfMyDialogFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
