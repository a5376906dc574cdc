package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit;

import android.view.View;

import core.view.dialog.CommonDialog;

/**
 * Dialog cancel button: only closes the dialog; the activity reference goes unused.
 */
class JgEditDismissClickListener implements View.OnClickListener {
	final JgEditReportActivity activity;
	final CommonDialog callback;

	JgEditDismissClickListener(JgEditReportActivity activity, CommonDialog callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.dismiss();
	}
}
