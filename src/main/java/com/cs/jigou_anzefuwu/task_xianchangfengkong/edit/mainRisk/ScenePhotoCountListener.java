/*
 * Keeps the scene-photo section title showing how many files the picker holds out of a fixed four;
 * for example, two files gives "现场图片（2/4）".
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import com.cs.jeeancommon.ui.view.picker.MediaPickerView;

class ScenePhotoCountListener implements MediaPickerView.CountListener {

    final JgMainRiskInEditActivity activity;

    ScenePhotoCountListener(JgMainRiskInEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountChanged(int fileCount, int selectCount) {
        activity.scenePhotoTitleView.setText("现场图片（" + fileCount + "/4）");
    }
}
