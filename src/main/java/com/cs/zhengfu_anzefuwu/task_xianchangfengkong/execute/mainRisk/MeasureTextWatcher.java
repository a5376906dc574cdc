/*
 * Keeps the character counter under a measure edit box in step with its text, and shows a toast
 * once the length reaches MeasureItem.MAX_LENGTH. MeasureItem's view holder attaches one instance
 * to each edit view when the holder is created.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ToastUtils;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

class MeasureTextWatcher implements TextWatcher {
    final MeasureItem.MeasureViewHolder holder;
    final VoiceSpeehEditText editText;

    MeasureTextWatcher(MeasureItem.MeasureViewHolder holder, VoiceSpeehEditText editText) {
        this.holder = holder;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        editText.getXrestrictionhint().setText(s.length() + "/" + MeasureItem.MAX_LENGTH);
        // Uses >= because the length filter stops input at the cap. The toast fires on every
        // change while the text sits at 200.
        if (s.length() >= MeasureItem.MAX_LENGTH) {
            ToastUtils.show("字数已达" + MeasureItem.MAX_LENGTH + "，无法继续输入！");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
