/*
 * Counts down the resend window for the verification-code button of ForgetUserPasswordActivity. On
 * each tick it shows the seconds left and keeps the button disabled; when the count ends it
 * restores a resend label and enables the button.
 */
package com.cs.password.activity;

import android.os.CountDownTimer;

import app.password.res.StringResources;

class ForgetPasswordCountDownTimer extends CountDownTimer {
    final ForgetUserPasswordActivity activity;

    ForgetPasswordCountDownTimer(ForgetUserPasswordActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        if (activity.getCodeView != null) {
            activity.getCodeView.setText(activity.getString(StringResources.resend_verify_code));
            activity.getCodeView.setEnabled(true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 30500 ms left shows as 30.
        activity.getCodeView.setText(activity.getString(StringResources.timer_verify_code, millisUntilFinished / 1000));
        activity.getCodeView.setEnabled(false);
    }
}
