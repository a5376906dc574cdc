/*
 * Click handler for an action-sheet entry that opens JgChooseTaskTypeActivity with the activity's
 * current tasksDisplay and then dismisses the sheet.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import android.view.View;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType.JgChooseTaskTypeActivity;

import ui.widget.dialog.MessageDialog;

class TaskTypeClickListener implements View.OnClickListener {
    final JgInExecuteActivity activity;
    final MessageDialog actionSheet;

    TaskTypeClickListener(JgInExecuteActivity activity, MessageDialog actionSheet) {
        this.activity = activity;
        this.actionSheet = actionSheet;
    }

    @Override
    public void onClick(View v) {
        JgChooseTaskTypeActivity.start(activity, activity.tasksDisplay);
        actionSheet.dismiss();
    }
}
