/*
 * Gives live length feedback on the new-password field of FirstModifyPasswordActivity after every
 * edit. Whenever the text falls outside the allowed length, it shows an error and moves focus to
 * that field.
 */
package com.cs.password.activity;

import android.text.Editable;
import android.text.TextWatcher;

import app.password.res.StringResources;

class FirstNewPasswordLengthWatcher implements TextWatcher {
    final FirstModifyPasswordActivity activity;

    FirstNewPasswordLengthWatcher(FirstModifyPasswordActivity activity) {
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
        String password = editable.toString();
        // Accepted lengths are 6 to 18 inclusive, so a 5-character entry shows the enter_num error
        // while 6 characters clear it.
        if(password.length() < 6 || password.length() > 18){
            activity.newPasswordEdit.requestFocus();
            activity.newPasswordLayout.setError(activity.getString(StringResources.enter_num));
            activity.newPasswordLayout.setErrorEnabled(true);
        }else {
            activity.newPasswordLayout.setErrorEnabled(false);
        }
    }
}
