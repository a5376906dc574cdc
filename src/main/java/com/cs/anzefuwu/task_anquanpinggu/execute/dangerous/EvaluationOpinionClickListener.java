/*
 * Opens SaveRemarkActivity with flag 1, the evaluation-opinion mode, for the menu screen's task id
 * and type.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import android.view.View;

class EvaluationOpinionClickListener implements View.OnClickListener {
     final DangerousMenuActivity activity;

    EvaluationOpinionClickListener(DangerousMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SaveRemarkActivity.start(activity, activity.tasksId ,activity.type , "评估意见" , 1);
    }
}
