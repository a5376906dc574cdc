/*
 * Updates the activity's photo counter label whenever the picker's image count changes, always
 * showing the total as 4 to match the limit set on the picker.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import com.cs.jeeancommon.ui.view.picker.MediaPickerView;

class PhotoCountListener implements MediaPickerView.CountListener {
    final ZfMainRiskActivity activity;

    PhotoCountListener(ZfMainRiskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountChanged(int count, int max) {
        activity.photoCountText.setText("现场图片（" + count + "/4）");
    }
}
