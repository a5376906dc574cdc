/*
 * Click handler for the complete button; it forwards to CheckPhoneNumberView.submit, which
 * validates both inputs before sending the change request.
 */
package com.cs.jeeancommon.module.changePhone.view;

import android.view.View;

class CompleteClickListener implements View.OnClickListener {

    final CheckPhoneNumberView phoneView;

    CompleteClickListener(CheckPhoneNumberView phoneView) {
        this.phoneView = phoneView;
    }

    @Override
    public void onClick(View v) {
        phoneView.submit();
    }
}
