/*
 * Handles a password-reset reply for ForgetUserPasswordActivity. Success schedules
 * DelayedFinishRunnable to close the screen with RESULT_OK after 1500 ms. Failure shows the
 * server's msg or a default text and leaves the screen open.
 */
package com.cs.password.activity;

import android.os.Handler;

import com.cs.common.listener.ResultListener;

import app.util.ToastUtils;
import app.password.res.StringResources;

import java.util.Map;

class ForgetPasswordResultCallback implements ResultListener {
    final ForgetUserPasswordActivity activity;

    ForgetPasswordResultCallback(ForgetUserPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        // The Handler binds to the looper of the thread that calls onSuccess, so the delayed
        // finish runs on that same thread.
        new Handler().postDelayed(new DelayedFinishRunnable(this), 1500);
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
