/*
 * Shows an edit text's current length against a maximum in its hint view and warns with a toast
 * once the maximum is reached.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.text.Editable;
import android.text.TextWatcher;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

import app.util.ToastUtils;

class ItemLengthTextWatcher implements TextWatcher {
    final FKFormAddItemActivity activity;
    final VoiceSpeehEditText editText;
    final int maxLength;

    ItemLengthTextWatcher(
            FKFormAddItemActivity activity,
            VoiceSpeehEditText editText,
            int maxLength
    ) {
        this.activity = activity;
        this.editText = editText;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        editText.getXrestrictionhint().setText(s.length() + "/"
                + maxLength);
        // With maxLength 200, reaching 200 characters shows 200/200 and a toast. The toast repeats
        // on every further change while the length stays at or above 200, and input is not blocked
        // here.
        if (s.length() >= maxLength) {
            ToastUtils.show("字数已达" + maxLength + "，无法继续输入！");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
