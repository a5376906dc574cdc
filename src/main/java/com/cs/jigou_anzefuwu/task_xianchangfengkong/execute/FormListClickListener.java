/*
 * Click handler for an action-sheet entry. It opens JgFormListActivity for the activity's current
 * tasksDisplay, with null as the third argument, and then dismisses the sheet.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import android.view.View;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger.JgFormListActivity;

import ui.widget.dialog.MessageDialog;

class FormListClickListener implements View.OnClickListener {
    final JgInExecuteActivity activity;
    final MessageDialog actionSheet;

    FormListClickListener(JgInExecuteActivity activity, MessageDialog actionSheet) {
        this.activity = activity;
        this.actionSheet = actionSheet;
    }

    @Override
    public void onClick(View v) {
        JgFormListActivity.start(activity, activity.tasksDisplay, null);
        actionSheet.dismiss();
    }
}
