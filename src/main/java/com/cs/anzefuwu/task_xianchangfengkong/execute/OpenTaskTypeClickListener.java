/*
 * Dialog button listener that opens the task type choice screen for the activity's current task
 * detail and then dismisses the dialog it was given.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute;

import android.view.View;

import com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger.FkChooseTaskTypeActivity;

import ui.widget.dialog.MessageDialog;

class OpenTaskTypeClickListener implements View.OnClickListener {

    final FkExecuteActivity activity;
    final MessageDialog dialog;

    OpenTaskTypeClickListener(FkExecuteActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // taskDetail is read at click time rather than when the listener was built.
        FkChooseTaskTypeActivity.start(activity, activity.taskDetail);
        dialog.dismiss();
    }
}
