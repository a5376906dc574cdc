/*
 * Counts down the resend delay on the activity's getCodeButton. Each tick shows the remaining
 * whole seconds and keeps the button disabled, and finishing restores the resend text and enables
 * it.
 */
package com.cs.user.ui.register;

import android.os.CountDownTimer;

import app.base.res.StringIds;

class ResendCountDownTimer extends CountDownTimer {
    final RegisterActivity activity;

    ResendCountDownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        if (activity.getCodeButton != null) {
            activity.getCodeButton.setText(activity.getString(StringIds.resend_verify_code));
            activity.getCodeButton.setEnabled(true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors, so 89500 ms left shows 89.
        activity.getCodeButton.setText(activity.getString(StringIds.timer_verify_code, millisUntilFinished / 1000));
        activity.getCodeButton.setEnabled(false);
    }
}
