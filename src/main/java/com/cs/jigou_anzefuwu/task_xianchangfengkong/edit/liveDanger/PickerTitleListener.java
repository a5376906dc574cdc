/*
 * Refreshes the picture section title with the picked count whenever the media picker's count
 * changes.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import com.cs.jeeancommon.ui.view.picker.MediaPickerView;

class PickerTitleListener implements MediaPickerView.CountListener {
    final JgAddAndEditSceneRiskActivity activity;

    PickerTitleListener(JgAddAndEditSceneRiskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountChanged(int count, int total) {
        // The denominator is fixed at 4 and total is not used. For example, a count of 2 shows
        // "隐患图片（2/4）".
        this.activity.pictureTitleView.setTitle("隐患图片（" + count + "/4）");
    }
}
