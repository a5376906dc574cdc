/*
 * Result handler for SendSmsCodeTask: on success it switches the code button to ColorRes.font_3
 * and starts the countdown, which then disables the button.
 */
package com.cs.jeeancommon.module.changePhone.view;

import androidx.core.content.ContextCompat;

import app.res3.ColorRes;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class CodeSentListener implements ResultListener {

    final CheckPhoneNumberView phoneView;

    CodeSentListener(CheckPhoneNumberView phoneView) {
        this.phoneView = phoneView;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        phoneView.codeButton.setTextColor(ContextCompat.getColor(phoneView.getContext(), ColorRes.font_3));
        // Each successful send creates a fresh timer in the view.
        phoneView.startCountDown();
    }

    @Override
    public void onFailure(Map<String, Object> result) {

    }
}
