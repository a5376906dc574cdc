/*
 * Dialog button handler that opens the form list screen for the activity's current task, with null
 * as the third argument, and then closes the dialog it was built with.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

import android.view.View;

import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger.ZfFormListActivity;

import ui.widget.dialog.MessageDialog;

class FormListOpenListener implements View.OnClickListener {
    final ZfInExecuteActivity activity;
    final MessageDialog dialog;

    FormListOpenListener(ZfInExecuteActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ZfFormListActivity.start(activity, activity.tasksDisplay, null);
        dialog.dismiss();
    }
}
