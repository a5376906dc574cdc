/*
 * Dialog button listener that opens the form list screen for the activity's current task detail
 * and then dismisses the dialog.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute;

import android.view.View;

import com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger.FkFormListActivity;

import ui.widget.dialog.MessageDialog;

class OpenFormListClickListener implements View.OnClickListener {

    final FkExecuteActivity activity;
    final MessageDialog dialog;

    OpenFormListClickListener(FkExecuteActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // taskDetail is read at click time, so the screen gets the latest loaded detail.
        FkFormListActivity.start(activity, activity.taskDetail, null);
        dialog.dismiss();
    }
}
