package com.cs.password.activity;

import android.text.Editable;
import android.text.TextWatcher;

import app.password.res.StringResources;

class ModifyPasswordNewTextWatcher implements TextWatcher {
    final ModifyPasswordActivity activity;

    ModifyPasswordNewTextWatcher(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!activity.isValidPassword(editable.toString())) {
            activity.newPasswordLayout.setError(activity.getString(StringResources.enter_num));
            activity.newPasswordLayout.setErrorEnabled(true);
        } else {
            activity.newPasswordLayout.setErrorEnabled(false);
        }
    }
}
