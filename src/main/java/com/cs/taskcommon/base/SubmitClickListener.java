/*
 * Dialog button listener that runs the real submit only after the user confirms the dialog shown
 * by onSingin.
 */
package com.cs.taskcommon.base;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
	final BaseSignInActivity activity;

	SubmitClickListener(BaseSignInActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.submit();
	}
}
