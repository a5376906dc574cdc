/*
 * Button handler for the leave confirmation dialog; a click makes the activity submit the report.
 */
package com.cs.daozefuwu.fengxianpinggu.execute;

import android.view.View;

class ReportClickListener implements View.OnClickListener {
    final TaskExecuteActivity activity;

    ReportClickListener(TaskExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submitReport();
    }
}
