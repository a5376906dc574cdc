/*
 * Clickable text span for a phone number in a detail line: tapping it opens the dialer with the
 * number filled in, and it draws in the app's auto-link color without underline.
 */
package com.cs.jeeancommon.ui.widget.form;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.res3.ColorRes;

class PhoneSpan extends ClickableSpan {

    final DetailLineView view;
    final String phone;

    PhoneSpan(DetailLineView view, String phone) {
        this.view = view;
        this.phone = phone;
    }

    @Override
    public void onClick(View widget) {
        // ACTION_DIAL only prefills the dialer; the user still has to place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        view.getContext().startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ContextCompat.getColor(view.getContext(), ColorRes.autoLink));
        ds.setUnderlineText(false);
    }

}
