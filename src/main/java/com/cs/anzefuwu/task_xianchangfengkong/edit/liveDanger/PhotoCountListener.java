/*
 * Keeps the photo counter label in step with the media picker, showing the picked count over a
 * fixed limit of four.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.liveDanger;

import com.cs.jeeancommon.ui.view.picker.MediaPickerView;

class PhotoCountListener implements MediaPickerView.CountListener{
    final AddAndEditSceneRiskActivity activity;

    PhotoCountListener(AddAndEditSceneRiskActivity addAndEditSceneRiskActivity) {
        this.activity = addAndEditSceneRiskActivity;
    }

    @Override
    public void onCountChanged(int count, int totalCount) {
        // Example: with two photos picked the label reads 隐患图片（2/4）.
        activity.photoCountText.setText("隐患图片（" + count + "/4）");
    }
}
