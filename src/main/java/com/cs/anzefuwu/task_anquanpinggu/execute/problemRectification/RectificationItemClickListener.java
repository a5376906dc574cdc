/*
 * Click handler for a whole rectification row. It passes the row's record and position back to the
 * owning activity's onRectificationClick, which decides what the click does.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification;

import android.view.View;

class RectificationItemClickListener implements View.OnClickListener{

    final ProblemRectificationActivity activity;
    final ProblemRectification rectification;
    final int position;

    RectificationItemClickListener(ProblemRectificationActivity activity, ProblemRectification rectification, int position) {
        this.activity = activity;
        this.rectification = rectification;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.onRectificationClick(rectification, position);
    }
}
