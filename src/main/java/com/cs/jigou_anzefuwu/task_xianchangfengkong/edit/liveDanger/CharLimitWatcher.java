/*
 * Keeps a character counter beside a text field up to date and warns when the limit is reached.
 * Each edit to the field's text runs onTextChanged.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ToastUtils;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

class CharLimitWatcher implements TextWatcher {
    final JgAddAndEditSceneRiskActivity activity;
    final VoiceSpeehEditText counterView;
    final int maxLength;

    CharLimitWatcher(JgAddAndEditSceneRiskActivity activity, VoiceSpeehEditText counterView, int maxLength) {
        this.activity = activity;
        this.counterView = counterView;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // The counter shows length over limit. For example, 37 characters with a limit of 200
        // shows "37/200".
        this.counterView.getXrestrictionhint().setText(text.length() + "/" + this.maxLength);
        // This runs on every change while the length is at or above the limit, so the toast shows
        // again each time. The watcher only updates the counter and warns; it never changes the
        // text.
        if (text.length() >= this.maxLength) {
            ToastUtils.show("字数已达" + this.maxLength + "，无法继续输入！");
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
