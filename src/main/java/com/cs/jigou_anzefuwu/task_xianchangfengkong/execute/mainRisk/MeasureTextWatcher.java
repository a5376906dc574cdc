/*
 * Keeps the character counter under a measure's edit field in step with its text, and shows a
 * toast once the text reaches MeasureItem.MAX_LENGTH.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ToastUtils;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

class MeasureTextWatcher implements TextWatcher {
    final MeasureItem.MeasureViewHolder holder;
    final VoiceSpeehEditText editText;
    MeasureTextWatcher(MeasureItem.MeasureViewHolder measureViewHolder,
                       VoiceSpeehEditText speehEditText) {
        holder = measureViewHolder;
        editText = speehEditText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole current text, so typing the 5th character shows "5/200".
        editText.getXrestrictionhint().setText(
                s.length() + "/" + MeasureItem.MAX_LENGTH);
        // The length filter stops input at MAX_LENGTH, so this fires at exactly 200. It fires on
        // every change that leaves the text at that length, including a setText of 200 characters.
        if (s.length() >= MeasureItem.MAX_LENGTH) {
            ToastUtils
                    .show("字数已达" + MeasureItem.MAX_LENGTH
                            + "，无法继续输入！");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
