package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

import android.view.View;

/**
 * Forwards any click on the view it is attached to straight to the activity's onExecuteClick.
 */
class ExecuteClickListener implements View.OnClickListener {
    final ZfInExecuteActivity activity;

    ExecuteClickListener(ZfInExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onExecuteClick();
    }
}
