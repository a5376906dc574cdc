/*
 * Click handler for a row on the rectification menu. It opens ProblemRectificationActivity with
 * the menu screen's task and form ids, and with the clicked row's title read when the click
 * happens.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification;

import android.view.View;

import com.cs.jeeancommon.ui.widget.form.ChooseView;

class RectificationMenuItemListener implements View.OnClickListener{
    final RectificationMenuActivity activity;
    final ChooseView view;

    RectificationMenuItemListener(RectificationMenuActivity activity, ChooseView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ProblemRectificationActivity.start(activity, activity.taskId, activity.formId, view.getTitle());
    }
}
