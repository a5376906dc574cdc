/*
 * Updates the add-type toolbar title with the picked photo count over a fixed 4; for example,
 * three photos give 隐患图片（3/4）.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import com.cs.jeeancommon.ui.view.picker.MediaPickerView;

class FormTypeCountListener implements MediaPickerView.CountListener {
    final FormAddTypeActivity activity;

    FormTypeCountListener(
            FormAddTypeActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onCountChanged(int currentCount, int maxCount) {
        activity.toolbar.setTitle("隐患图片" + "（" + currentCount + "/" + 4 + "）");
    }
}
