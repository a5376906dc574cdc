/*
 * Dialog button handler that opens the task-type chooser for the activity's current task and then
 * closes the dialog. tasksDisplay is read when the click happens, so the chooser gets whatever the
 * activity holds at that moment.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

import android.view.View;

import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.chooseTaskType.ZfChooseTaskTypeActivity;

import ui.widget.dialog.MessageDialog;

class TaskTypeChooseListener implements View.OnClickListener {
    final ZfInExecuteActivity activity;
    final MessageDialog dialog;

    TaskTypeChooseListener(ZfInExecuteActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ZfChooseTaskTypeActivity.start(activity, activity.tasksDisplay);
        dialog.dismiss();
    }
}
