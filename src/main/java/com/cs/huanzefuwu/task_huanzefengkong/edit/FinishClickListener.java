/*
 * Closes the management-status form activity when clicked and saves nothing first.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final FkHzEditManagementStatusFormActivity activity;

    FinishClickListener(FkHzEditManagementStatusFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
