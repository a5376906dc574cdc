/*
 * Keeps the service-suggestion character counter in step with the input and warns when the limit is
 * reached.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ToastUtils;

class SuggestionTextWatcher implements TextWatcher {

    SuggestionTextWatcher(FkHzServiceSuggestionsActivity suggestionsActivity) {
        this.activity = suggestionsActivity;
    }

    final FkHzServiceSuggestionsActivity activity;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter shows the current length over the limit, for example "120/" followed by
        // maxLength.
        this.activity.suggestionInput.getXrestrictionhint().setText(s.length() + "/" + activity.maxLength);
        // The toast fires on every change while the length is at or above maxLength, not just the
        // first time.
        if (s.length() >= activity.maxLength) {
            ToastUtils.show("字数已达" + activity.maxLength + "，无法继续输入！");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }


}
