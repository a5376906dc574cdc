/*
 * Keeps the image field's title showing how many photos are picked against a fixed limit of 4; for
 * example, two picked images give "（2/4）".
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import com.cs.jeeancommon.ui.view.picker.MediaPickerView;

/**
 * 显示已拍摄图片数量的监听器
 */
class ImageCountListener implements MediaPickerView.CountListener {

	final ZfAddAndEditSceneRiskActivity activity;

	ImageCountListener(ZfAddAndEditSceneRiskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCountChanged(int size, int maxCount) {
		activity.nameNumView.setTitle("隐患图片（" + size + "/4）");
	}

}
