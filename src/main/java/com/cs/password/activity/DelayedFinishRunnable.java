/*
 * Finishes the forgot-password screen with RESULT_OK once the delay posted by
 * ForgetPasswordResultCallback runs out, reaching the activity through that callback.
 */
package com.cs.password.activity;

import android.app.Activity;

class DelayedFinishRunnable implements Runnable {
    final ForgetPasswordResultCallback callback;

    DelayedFinishRunnable(ForgetPasswordResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.setResult(Activity.RESULT_OK);
        callback.activity.finish();
    }
}
