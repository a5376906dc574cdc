/*
 * Style hook handed to CheckPhoneNumberView.Builder.setCodeStyle that paints the send-code button
 * white, resolving the color with the activity as Context. CodeSentListener and the countdown
 * later set other colors, so the white lasts only until a code is sent.
 */
package com.cs.jeeancommon.module.changePhone;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.res3.ColorRes;

import com.cs.jeeancommon.module.changePhone.view.CheckPhoneNumberView;

class CodeButtonWhiteText implements CheckPhoneNumberView.Builder.CodeButtonStyle {

    final ChangePhone2Activity activity;

    CodeButtonWhiteText(ChangePhone2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void apply(TextView view) {
        view.setTextColor(ContextCompat.getColor(activity, ColorRes.white));
    }
}
