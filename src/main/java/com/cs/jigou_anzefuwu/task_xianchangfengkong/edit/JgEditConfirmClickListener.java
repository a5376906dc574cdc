/*
 * Click handler for a MessageDialog's confirm action: it runs the report activity's confirm step
 * and then closes the dialog.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit;

import android.view.View;

import ui.widget.dialog.MessageDialog;

class JgEditConfirmClickListener implements View.OnClickListener {
	final JgEditReportActivity activity;
	final MessageDialog callback;

	JgEditConfirmClickListener(JgEditReportActivity activity, MessageDialog callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		// onConfirm runs before dismiss, so the dialog is still showing while the confirm step
		// executes.
		activity.onConfirm();
		callback.dismiss();
	}
}
