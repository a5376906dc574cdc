/*
 * Keeps the character counter under a measure's edit box in step with its text, and shows a toast
 * once the text reaches maxLength.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ToastUtils;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

class LengthTextWatcher implements TextWatcher {
    final AccidentMeasureItem.MeasureViewHolder holder;
    final VoiceSpeehEditText editText;

    LengthTextWatcher(AccidentMeasureItem.MeasureViewHolder holder, VoiceSpeehEditText editText) {
        this.holder = holder;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This also runs for the programmatic setText in bind, so a stored 150-character measure
        // shows 150/200 at once; the toast appears whenever a change leaves 200 or more
        // characters.
        editText.getXrestrictionhint().setText(s.length() + "/" + AccidentMeasureItem.maxLength);
        if (s.length() >= AccidentMeasureItem.maxLength) {
            ToastUtils.show("字数已达" + AccidentMeasureItem.maxLength + "，无法继续输入！");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
