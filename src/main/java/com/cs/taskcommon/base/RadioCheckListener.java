/*
 * Shows the photo section only while the sign-in radio is checked. Hiding it also keeps attachment
 * ids out of buildParams and skips onSingin's photo check.
 */
package com.cs.taskcommon.base;

import android.view.View;
import android.widget.RadioGroup;

class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
	final BaseSignInActivity activity;

	RadioCheckListener(BaseSignInActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		activity.signImageLayout.setVisibility(checkedId == activity.signInRadio.getId() ? View.VISIBLE : View.GONE);
	}
}
