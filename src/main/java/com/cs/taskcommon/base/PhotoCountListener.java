/*
 * Shows the picked photo count against a fixed maximum of 4, the same figure passed to
 * setImageMaxCount; the all argument is not used.
 */
package com.cs.taskcommon.base;

import com.cs.jeeancommon.ui.view.picker.MediaPickerView;

class PhotoCountListener implements MediaPickerView.CountListener {
	final BaseSignInActivity activity;

	PhotoCountListener(BaseSignInActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCountChanged(int current, int all) {
		activity.subTitleView.setTitle("现场照片（" + current + "/4）");
	}
}
