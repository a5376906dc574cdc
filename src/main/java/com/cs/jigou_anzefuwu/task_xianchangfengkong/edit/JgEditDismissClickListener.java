/*
 * Click handler for a MessageDialog's cancel action: it only closes the dialog and leaves the
 * report activity's state untouched, so nothing is confirmed.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit;

import android.view.View;

import ui.widget.dialog.MessageDialog;

class JgEditDismissClickListener implements View.OnClickListener {
	final JgEditReportActivity activity;
	final MessageDialog callback;

	JgEditDismissClickListener(JgEditReportActivity activity, MessageDialog callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.dismiss();
	}
}
