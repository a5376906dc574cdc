/*
 * Holds the new password chosen before the click and passes it unchanged to
 * ModifyPasswordActivity.updatePassword when the view is clicked.
 */
package com.cs.password.activity;

import android.view.View;

class ModifyPasswordSubmitClickListener implements View.OnClickListener {
    final ModifyPasswordActivity activity;
    final String password;

    ModifyPasswordSubmitClickListener(ModifyPasswordActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onClick(View view) {
        activity.updatePassword(password);
    }
}
