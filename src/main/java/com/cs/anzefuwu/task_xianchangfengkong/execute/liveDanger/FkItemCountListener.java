/*
 * Updates the add-item toolbar title with the picked photo count over a fixed 4; for example, two
 * photos give 现场图片（2/4）.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import com.cs.jeeancommon.ui.view.picker.MediaPickerView;

class FkItemCountListener implements MediaPickerView.CountListener {
    final FKFormAddItemActivity activity;

    FkItemCountListener(
            FKFormAddItemActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onCountChanged(int currentCount, int maxCount) {
        activity.toolbar.setTitle("现场图片" + "（" + currentCount + "/" + 4 + "）");
    }
}
