/*
 * Keeps a field's "length/max" counter current on every text change and shows a toast once the
 * text reaches the limit. The field's LengthFilter stops input at max, so the toast repeats on any
 * change made while the field is full, for example editing a 40-character risk name.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.text.Editable;
import android.text.TextWatcher;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

import app.util.ToastUtils;

class LengthTextWatcher implements TextWatcher {
    final ZfMainRiskActivity activity;
    final VoiceSpeehEditText editText;
    final int maxLength;

    LengthTextWatcher(ZfMainRiskActivity activity, VoiceSpeehEditText editText, final int maxLength) {
        this.activity = activity;
        this.editText = editText;
        this.maxLength = maxLength;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        editText.getXrestrictionhint().setText(s.length() + "/" + maxLength);
        if (s.length() >= maxLength) {
            ToastUtils.show("字数已达" + maxLength + "，无法继续输入！");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
