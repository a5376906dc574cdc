/*
 * Runs after the delay posted by ForgetPasswordBakSubmitCallback. It returns RESULT_OK with the
 * prepared account intent to the calling screen, then finishes the activity reached through that
 * callback.
 */
package com.cs.password.activity;

import android.app.Activity;
import android.content.Intent;

class DelayedSetResultRunnable implements Runnable {
	final ForgetPasswordBakSubmitCallback callback;
	final Intent intent;
	
	DelayedSetResultRunnable(ForgetPasswordBakSubmitCallback callback, Intent intent) {
		this.callback = callback;
		this.intent = intent;
	}
	
	@Override
	public void run() {
		this.callback.activity.setResult(Activity.RESULT_OK, this.intent);
		this.callback.activity.finish();
	}
}
