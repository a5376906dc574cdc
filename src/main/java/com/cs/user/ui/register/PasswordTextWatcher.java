package com.cs.user.ui.register;

import android.text.Editable;
import android.text.TextWatcher;

import app.base.res.StringIds;

/**
 * Checks the password length while it is typed, with the same 6-20 bound as onClickSubmit.
 */
class PasswordTextWatcher implements TextWatcher {
    final RegisterActivity activity;

    PasswordTextWatcher(RegisterActivity activity) {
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
        int length = editable.toString().trim().length();
        if (length < 6 || length > 20) {
            activity.passwordLayout.setError(activity.getString(StringIds.enter_num));
        } else {
            activity.passwordLayout.setError(null);
        }
    }
}
