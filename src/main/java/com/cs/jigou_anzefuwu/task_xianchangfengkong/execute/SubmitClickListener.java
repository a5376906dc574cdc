/*
 * Click handler that forwards a tap to the activity's onSubmitClick.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final JgInExecuteActivity activity;

    SubmitClickListener(JgInExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSubmitClick();
    }
}
