/*
 * Confirm-button handler for the dialog in ModifyPasswordActivity_bak. It forwards the password
 * captured when the dialog was shown to updatePassword.
 */
package com.cs.password.activity;

import android.view.View;

class ModifyPasswordBakSubmitClickListener implements View.OnClickListener {
	final ModifyPasswordActivity_bak activity;
	final String password;
	
	ModifyPasswordBakSubmitClickListener(ModifyPasswordActivity_bak activity, String password) {
		this.activity = activity;
		this.password = password;
	}
	
	@Override
	public void onClick(View view) {
		this.activity.updatePassword(this.password);
	}
}
