/*
 * Passes the login outcome back to LoginActivity.
 */
package com.cs.user.ui.login;

import app.base.user.StringRes;

import android.widget.Toast;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class LoginResultCallback implements ResultListener {
    final LoginActivity activity;

    LoginResultCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        // On success the screen forwards or finishes through handleIncomingRoute.
        activity.handleIncomingRoute();
    }

    @Override
    public void onFailure(Map<String, Object> data) {
        activity.dismissLoading();
        // Uses the msg entry when data has one. It falls back to the login_failure string when
        // data lacks msg or is null.
        String msg = data != null && data.containsKey("msg") ? data.get("msg").toString() : activity.getString(StringRes.login_failure);
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
