/*
 * Click handler for a conclusion row on the rectification menu. It opens ProblemConclusionActivity
 * for the menu screen's task and passes the title of the row it was built for.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification;

import android.view.View;

import com.cs.jeeancommon.ui.widget.form.ChooseView;

class ConclusionClickListener implements View.OnClickListener{
    final RectificationMenuActivity activity;
    final ChooseView view;

    ConclusionClickListener(RectificationMenuActivity activity, ChooseView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ProblemConclusionActivity.start(activity, activity.taskId, view.getTitle());
    }
}
