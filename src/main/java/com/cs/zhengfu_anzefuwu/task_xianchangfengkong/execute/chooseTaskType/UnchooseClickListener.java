/*
 * Handles the chooser header's unchoose button. It opens the form list for the activity's tasks
 * with no form, reports RESULT_OK to whoever started the chooser, and then closes the chooser.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.chooseTaskType;

import android.app.Activity;
import android.view.View;

import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger.ZfFormListActivity;

class UnchooseClickListener implements View.OnClickListener {
    final ZfChooseTaskTypeActivity activity;
    UnchooseClickListener(ZfChooseTaskTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ZfFormListActivity.start(activity, activity.tasks, null);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
