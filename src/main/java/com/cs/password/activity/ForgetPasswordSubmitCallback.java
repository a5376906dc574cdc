/*
 * Handles the reply to the forgot-password submission in ForgetUserPasswordActivity. On success it
 * shows a confirmation and signs in at once with the entered phone and confirmed new password. On
 * failure it shows the server's msg or a default text.
 */
package com.cs.password.activity;

import com.cs.common.listener.ResultListener;

import app.util.ToastUtils;
import app.password.res.StringResources;

import java.util.Map;

class ForgetPasswordSubmitCallback implements ResultListener {
    final ForgetUserPasswordActivity activity;

    ForgetPasswordSubmitCallback(ForgetUserPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        ToastUtils.show(activity.getString(StringResources.modify_password_success));
        // Both fields are read when the reply arrives, so their contents at that moment are what
        // is used to sign in.
        activity.login(activity.phoneInput.getText().toString(), activity.confirmPasswordInput.getText().toString());
    }

    @Override
    public void onFailure(Map<String, Object> map) {
        String message;
        if (map.containsKey("msg")) {
            message = map.get("msg").toString();
        } else {
            message = activity.getString(StringResources.modify_password_failure);
        }
        ToastUtils.show(message);
    }
}
