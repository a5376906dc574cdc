/*
 * Click handler that holds a password captured at construction and hands that exact value to
 * FirstModifyPasswordActivity.updatePassword, not the field's current text.
 */
package com.cs.password.activity;

import android.view.View;

class FirstPasswordClickListener implements View.OnClickListener {
    final FirstModifyPasswordActivity activity;
    final String password;

    FirstPasswordClickListener(FirstModifyPasswordActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onClick(View view) {
        activity.updatePassword(password);
    }
}
