/*
 * Handles the reply to a password-reset submission. On success it shows a message, packs the phone
 * number and new password into an "account" string list, disables submit and returns that list to
 * the caller two seconds later. On failure it shows the server's msg or a default text.
 */
package com.cs.password.activity;

import android.content.Intent;
import android.os.Handler;

import com.cs.common.listener.ResultListener;

import app.util.ToastUtils;
import app.password.res.StringResources;

import java.util.ArrayList;
import java.util.Map;

class ForgetPasswordBakSubmitCallback implements ResultListener {
	final ForgetUserPasswordActivity_bak activity;
	
	ForgetPasswordBakSubmitCallback(ForgetUserPasswordActivity_bak activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(Map<String, Object> map) {
		ToastUtils.show(this.activity.getString(StringResources.modify_password_success));
		// A fresh list replaces the shared static one on each success, with the phone at index 0
		// and the confirmed password at index 1.
		ForgetUserPasswordActivity_bak.recentPhones = new ArrayList<>();
		ForgetUserPasswordActivity_bak.recentPhones.add(0, this.activity.phoneInput.getText().toString());
		ForgetUserPasswordActivity_bak.recentPhones.add(1, this.activity.confirmPasswordInput.getText().toString());
		Intent intent = new Intent();
		intent.putStringArrayListExtra("account", ForgetUserPasswordActivity_bak.recentPhones);
		// The button stays disabled during the 2000 ms delay, which blocks a second submission
		// before the screen closes.
		this.activity.submitButton.setEnabled(false);
		(new Handler()).postDelayed(new DelayedSetResultRunnable(this, intent), 2000L);
	}
	
	@Override
	public void onFailure(Map<String, Object> map) {
		String message;
		if (map.containsKey("msg")) {
			message = map.get("msg").toString();
		} else {
			message = this.activity.getString(StringResources.modify_password_failure);
		}
		
		ToastUtils.show(message);
	}
}
