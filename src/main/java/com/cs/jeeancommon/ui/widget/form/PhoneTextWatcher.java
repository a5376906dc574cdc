package com.cs.jeeancommon.ui.widget.form;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a phone row's value in step with what is typed into it.
 */
class PhoneTextWatcher implements TextWatcher {
    final MultiInputView.PhoneItem item;

    PhoneTextWatcher(MultiInputView.PhoneItem item) {
        this.item = item;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        item.data.value = s.toString();
    }
}
