/*
 * Gives live length feedback on the first password field of FirstModifyPasswordActivity, flagging
 * and focusing it after any edit that leaves it outside 6 to 18 characters.
 */
package com.cs.password.activity;

import android.text.Editable;
import android.text.TextWatcher;

import app.password.res.StringResources;

class FirstPasswordLengthWatcher implements TextWatcher {
    final FirstModifyPasswordActivity activity;

    FirstPasswordLengthWatcher(FirstModifyPasswordActivity activity) {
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
        // Both bounds are inclusive, so 6 and 18 characters clear the error while 19 sets it;
        // disabling the error on valid input removes any earlier message.
        if(password.length() < 6 || password.length() > 18){
            activity.passwordEdit.requestFocus();
            activity.passwordLayout.setError(activity.getString(StringResources.enter_num));
            activity.passwordLayout.setErrorEnabled(true);
        }else {
            activity.passwordLayout.setErrorEnabled(false);
        }

    }

}
