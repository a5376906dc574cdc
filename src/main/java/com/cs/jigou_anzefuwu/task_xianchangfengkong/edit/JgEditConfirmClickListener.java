package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit;

import android.view.View;

import core.view.dialog.CommonDialog;

/**
 * Dialog confirm button: runs the activity's confirm action first, then closes the dialog.
 */
class JgEditConfirmClickListener implements View.OnClickListener {
	final JgEditReportActivity activity;
	final CommonDialog callback;

	JgEditConfirmClickListener(JgEditReportActivity activity, CommonDialog callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		activity.onConfirm();
		callback.dismiss();
	}
}
