package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.text.Editable;
import android.text.TextWatcher;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

import app.util.ToastUtils;

class TypeLengthTextWatcher implements TextWatcher {
    final FormAddTypeActivity activity;
    final VoiceSpeehEditText editText;
    final int maxLength;

    TypeLengthTextWatcher(
            FormAddTypeActivity activity,
            VoiceSpeehEditText editText,
            int maxLength
    ) {
        this.activity = activity;
        this.editText = editText;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The counter shows current/max. For example, 12 characters with a limit of 200 shows
        // 12/200.
        editText.getXrestrictionhint().setText(charSequence.length() + "/"
                + maxLength);
        // The toast repeats on every change at or past the limit. This watcher only warns and does
        // not block input.
        if (charSequence.length() >= maxLength) {
            ToastUtils.show("字数已达" + maxLength + "，无法继续输入！");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
