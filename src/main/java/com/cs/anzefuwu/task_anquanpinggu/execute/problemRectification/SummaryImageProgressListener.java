/*
 * Keeps the image screen's title bar in step with the media picker: each count change rewrites the
 * title with the current count over a fixed 8.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification;

import com.cs.jeeancommon.ui.view.picker.MediaPickerView;

class SummaryImageProgressListener implements MediaPickerView.CountListener{
    final ProblemSummaryImageActivity activity;

    SummaryImageProgressListener(ProblemSummaryImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountChanged(int count, int maxCount) {
        activity.titleBar.setTitle("问题汇总清单图片(" + count + "/" + 8 + ")");
    }
}
