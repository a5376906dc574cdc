/*
 * Re-checks the new-password field of ModifyPasswordActivity_bak after each edit using its
 * isPasswordValid charset rule. It shows the enter_num error when a character is not allowed and
 * clears the error otherwise.
 */
package com.cs.password.activity;

import android.text.Editable;
import android.text.TextWatcher;

import app.password.res.StringResources;

class ModifyPasswordBakNewTextWatcher implements TextWatcher {
	final ModifyPasswordActivity_bak activity;
	
	ModifyPasswordBakNewTextWatcher(ModifyPasswordActivity_bak activity) {
		this.activity = activity;
	}
	
	@Override
	public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
	
	}
	
	@Override
	public void onTextChanged(CharSequence sequence, int start, int before, int count) {
	
	}
	
	@Override
	public void afterTextChanged(Editable editable) {
		// Length is not checked here: "ab" passes and clears the error, while "ab!" sets it.
		if (!this.activity.isPasswordValid(editable.toString())) {
			this.activity.newPasswordLayout.setError(this.activity.getString(StringResources.enter_num));
			this.activity.newPasswordLayout.setErrorEnabled(true);
		} else {
			this.activity.newPasswordLayout.setErrorEnabled(false);
		}
	}
}
