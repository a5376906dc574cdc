/*
 * Starts the login entrance animation each time an input gains focus. Losing focus does nothing,
 * and animateIn ignores repeat calls.
 */
package com.cs.user.ui.login;

import android.view.View;

class LoginFocusListener implements View.OnFocusChangeListener {
    final LoginActivity activity;

    LoginFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.animateIn();
        }
    }
}
