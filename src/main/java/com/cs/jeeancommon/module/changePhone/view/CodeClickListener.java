/*
 * Click handler for the send-code button; it forwards to CheckPhoneNumberView.sendCode, which does
 * the validation and the request.
 */
package com.cs.jeeancommon.module.changePhone.view;

import android.view.View;

class CodeClickListener implements View.OnClickListener {

    final CheckPhoneNumberView phoneView;

    CodeClickListener(CheckPhoneNumberView phoneView) {
        this.phoneView = phoneView;
    }

    @Override
    public void onClick(View v) {
        phoneView.sendCode();
    }
}
