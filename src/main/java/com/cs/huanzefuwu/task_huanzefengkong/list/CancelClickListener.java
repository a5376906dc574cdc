/*
 * Closes FkHzManagementStatusFormActivity on any click without delivering anything, unlike the
 * back handler, which calls deliverResult first.
 */
package com.cs.huanzefuwu.task_huanzefengkong.list;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final FkHzManagementStatusFormActivity activity;

    CancelClickListener(FkHzManagementStatusFormActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
