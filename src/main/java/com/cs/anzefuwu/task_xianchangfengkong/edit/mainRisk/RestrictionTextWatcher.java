/*
 * Keeps a measure field's length counter current and shows a toast once the text reaches
 * MAX_LENGTH.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.text.Editable;
import android.text.TextWatcher;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

import app.util.ToastUtils;

class RestrictionTextWatcher implements TextWatcher {

    final VoiceSpeehEditText editText;
    final MainRiskMeasureItem.MeasureViewHolder holder;

    RestrictionTextWatcher(MainRiskMeasureItem.MeasureViewHolder holder, VoiceSpeehEditText editText) {
        this.holder = holder;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, 37 characters show "37/200".
        editText.getXrestrictionhint().setText(s.length() + "/" + MainRiskMeasureItem.MAX_LENGTH);
        // The holder's LengthFilter keeps the length at 200 or less, so this fires on each change
        // that leaves exactly 200 characters, including text set during a bind.
        if (s.length() >= MainRiskMeasureItem.MAX_LENGTH) {
            ToastUtils.show("字数已达" + MainRiskMeasureItem.MAX_LENGTH + "，无法继续输入！");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
