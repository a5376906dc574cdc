/*
 * Once a verification code has been sent, starts the resend countdown of
 * ForgetUserPasswordActivity and shows the server message; a failed send leaves the button as it
 * was.
 */
package com.cs.password.activity;

import com.cs.common.listener.ResultListener;

import app.util.ToastUtils;

import java.util.Map;

class SendCodeCallback implements ResultListener {
    final ForgetUserPasswordActivity activity;

    SendCodeCallback(ForgetUserPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        activity.countDownTimer.start();
        // The success map must contain msg, because its value is dereferenced directly.
        ToastUtils.show(map.get("msg").toString());
    }

    @Override
    public void onFailure(Map<String, Object> map) {

    }
}
