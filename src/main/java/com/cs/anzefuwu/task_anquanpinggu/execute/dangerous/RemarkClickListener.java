/*
 * Opens SaveRemarkActivity with flag 2, the remark mode, for the menu screen's task id and type.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import android.view.View;

class RemarkClickListener implements View.OnClickListener {
    final DangerousMenuActivity  activity  ;

    RemarkClickListener(DangerousMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SaveRemarkActivity.start(activity, activity.tasksId ,activity.type, "备注" ,2 );
    }
}
