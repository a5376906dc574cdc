/*
 * Validates the old-password field of ModifyPasswordActivity after each edit with the activity's
 * isValidPassword. It shows the enter_num error when the check fails and clears it when the check
 * passes.
 */
package com.cs.password.activity;

import android.text.Editable;
import android.text.TextWatcher;

import app.password.res.StringResources;

class ModifyPasswordOldTextWatcher implements TextWatcher {
    final ModifyPasswordActivity activity;

    ModifyPasswordOldTextWatcher(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs on every change, deletions included, so removing a rejected character clears the
        // error right away.
        if (!activity.isValidPassword(editable.toString())) {
            activity.oldPasswordLayout.setError(activity.getString(StringResources.enter_num));
            activity.oldPasswordLayout.setErrorEnabled(true);
        } else {
            activity.oldPasswordLayout.setErrorEnabled(false);
        }
    }
}
