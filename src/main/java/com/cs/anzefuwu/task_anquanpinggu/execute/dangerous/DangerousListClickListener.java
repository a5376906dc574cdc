/*
 * Opens DangerousActivity for the menu screen's task id and type, with the title "危险化学品".
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import android.view.View;

class DangerousListClickListener implements View.OnClickListener {
    final DangerousMenuActivity activity;
    DangerousListClickListener(DangerousMenuActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        DangerousActivity.start(activity, activity.tasksId, activity.type, "危险化学品");
    }
}
