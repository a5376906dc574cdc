/*
 * Click handler for a row of the problem menu. It opens ProblemRectificationActivity with the menu
 * screen's task id and form id, plus the title of the ChooseView it was built for.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification;

import android.view.View;

import com.cs.jeeancommon.ui.widget.form.ChooseView;

class ProblemMenuItemListener implements View.OnClickListener{

    final ProblemMenuActivity menuActivity;
    final ChooseView chooseView;

    ProblemMenuItemListener(ProblemMenuActivity menuActivity, ChooseView chooseView) {
        this.menuActivity = menuActivity;
        this.chooseView = chooseView;
    }

    @Override
    public void onClick(View v) {
        ProblemRectificationActivity.start(menuActivity, menuActivity.taskId, menuActivity.formId, chooseView.getTitle());
    }
}
