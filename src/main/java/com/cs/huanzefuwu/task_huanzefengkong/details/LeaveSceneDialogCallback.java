package com.cs.huanzefuwu.task_huanzefengkong.details;

import android.view.View;

/**
 * Confirms leaving the site: the report is then created from the drafts.
 */
class LeaveSceneDialogCallback implements View.OnClickListener {
    final FkHzInExecuteActivity activity;

    LeaveSceneDialogCallback(FkHzInExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submitReport();
    }
}
