/*
 * Keeps the character counter under a measure edit box current and shows a toast warning once the
 * input reaches MeasureItem.maxLength.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.text.Editable;
import android.text.TextWatcher;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

import app.util.ToastUtils;

class LimitTextWatcher implements TextWatcher {
    final MeasureItem.MeasureHolder holder;
    final VoiceSpeehEditText editText;

    LimitTextWatcher(MeasureItem.MeasureHolder holder, VoiceSpeehEditText editText) {
        this.holder = holder;
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //实时显示已输入的字数
        editText.getXrestrictionhint().setText(s.length() + "/" + MeasureItem.maxLength);
        //监听编辑框输入的字数
        if (s.length() >= MeasureItem.maxLength) {
            ToastUtils.show("字数已达" + MeasureItem.maxLength +"，无法继续输入！");
        }

    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
