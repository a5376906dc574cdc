/*
 * Once a verification code has been sent, starts the resend countdown of
 * ForgetUserPasswordActivity_bak and shows the server message; a failed send changes nothing.
 */
package com.cs.password.activity;

import com.cs.common.listener.ResultListener;

import app.util.ToastUtils;

import java.util.Map;

class SendCodeBakCallback implements ResultListener {
	final ForgetUserPasswordActivity_bak activity;
	
	SendCodeBakCallback(ForgetUserPasswordActivity_bak activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(Map<String, Object> map) {
		this.activity.countDownTimer.start();
		// The success map must contain msg, because its value is dereferenced directly.
		ToastUtils.show(map.get("msg").toString());
	}
	
	@Override
	public void onFailure(Map<String, Object> map) {
	
	}
}
