/*
 * Click handler that opens the problem summary image upload screen for the menu screen's task,
 * passing a fixed title string to that screen.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification;

import android.view.View;

class ProblemSummaryUploadListener implements View.OnClickListener{
    final ProblemMenuActivity activity;

    ProblemSummaryUploadListener(ProblemMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ProblemSummaryImageActivity.start(activity, activity.taskId, "问题汇总清单图片上传");
    }
}
