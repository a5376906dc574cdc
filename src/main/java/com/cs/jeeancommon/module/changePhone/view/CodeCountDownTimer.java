/*
 * Countdown that shows the remaining seconds on the view's code button and keeps the button
 * disabled until it finishes, then restores the label, color and enabled state.
 */
package com.cs.jeeancommon.module.changePhone.view;

import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import app.res3.ColorRes;

class CodeCountDownTimer extends CountDownTimer {

    final CheckPhoneNumberView phoneView;

    CodeCountDownTimer(CheckPhoneNumberView phoneView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.phoneView = phoneView;
    }

    @Override
    public void onFinish() {
        // cancelCountDown also calls this directly, so it only resets the button.
        phoneView.codeButton.setTextColor(ContextCompat.getColor(phoneView.getContext(), ColorRes.font_1));
        phoneView.codeButton.setText("获取验证码");
        phoneView.codeButton.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The division truncates to whole seconds: 59 400 ms left shows 59.
        phoneView.codeButton.setText("" + millisUntilFinished / 1000);
        phoneView.codeButton.setEnabled(false);
    }
}
