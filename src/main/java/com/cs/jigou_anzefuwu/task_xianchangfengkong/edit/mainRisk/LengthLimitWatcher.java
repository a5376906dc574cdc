/*
 * Tracks the length of a voice-input edit text, updating its count hint on every change and
 * warning by toast once the limit is reached.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ToastUtils;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

class LengthLimitWatcher implements TextWatcher {

    final JgMainRiskInEditActivity activity;
    final VoiceSpeehEditText text;
    final int limit;

    LengthLimitWatcher(JgMainRiskInEditActivity activity, VoiceSpeehEditText text, int limit) {
        this.activity = activity;
        this.text = text;
        this.limit = limit;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the current length against the limit; for example 12 characters with a limit of
        // 200 shows "12/200".
        text.getXrestrictionhint().setText(s.length() + "/" + limit);
        // Uses >= so the toast also appears when the text lands exactly on the limit; this watcher
        // shows the warning but does not trim the text itself.
        if (s.length() >= limit) {
            ToastUtils.showToast("字数已达" + limit + "，无法继续输入！");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
