/*
 * Drives the resend-code button of ForgetUserPasswordActivity_bak. Each tick shows the seconds
 * left and keeps the button disabled; when time runs out, the button is relabelled for resending
 * and enabled again.
 */
package com.cs.password.activity;

import android.os.CountDownTimer;

import app.password.res.StringResources;

class ForgetPasswordBakCountDownTimer extends CountDownTimer {
	final ForgetUserPasswordActivity_bak activity;
	
	ForgetPasswordBakCountDownTimer(ForgetUserPasswordActivity_bak activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}
	
	@Override
	public void onFinish() {
		if (this.activity.getCodeView != null) {
			this.activity.getCodeView.setText(this.activity.getString(StringResources.resend_verify_code));
			this.activity.getCodeView.setEnabled(true);
		}
		
	}
	
	@Override
	public void onTick(long millisUntilFinished) {
		// Whole seconds come from integer division, so 59999 ms left displays as 59.
		this.activity.getCodeView.setText(this.activity.getString(StringResources.timer_verify_code, new Object[]{Long.valueOf(millisUntilFinished / 1000L)}));
		this.activity.getCodeView.setEnabled(false);
	}
}
