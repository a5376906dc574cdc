/*
 * Updates a character counter under a voice-input edit text and shows a toast warning once the
 * length reaches the limit.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ToastUtils;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

class TextLengthWatcher implements TextWatcher{

    final AddAndEditSceneRiskActivity activity;
    final VoiceSpeehEditText textView;
    final int maxLength;

    TextLengthWatcher(AddAndEditSceneRiskActivity addAndEditSceneRiskActivity, VoiceSpeehEditText xrestrictionhint, int maxLength) {
        this.activity = addAndEditSceneRiskActivity;
        this.textView = xrestrictionhint;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: 37 characters with a limit of 200 shows 37/200.
        textView.getXrestrictionhint().setText(s.length() + "/" + maxLength);

        // Because the test is >=, the toast fires on every change that leaves the length at or
        // above the limit, not only the first.
        if (s.length() >= maxLength) {
            ToastUtils.show("字数已达" + maxLength + "，无法继续输入！");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
