/*
 * Click handler that opens the form list for the owning activity's task detail and task type id,
 * then returns RESULT_OK and closes that activity.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.app.Activity;
import android.view.View;

class ChooseTaskClickListener implements View.OnClickListener {
    final FkChooseTaskTypeActivity activity;

    ChooseTaskClickListener(
            FkChooseTaskTypeActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FkFormListActivity.start(activity, activity.taskDetail, activity.taskTypeId);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
