/*
 * Dial-on-tap span owned by a vertical detail line view, whose context starts the dialer and
 * resolves the link color.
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

class VerticalPhoneSpan extends ClickableSpan {

    final DetailLineVerticalView view;
    final String phone;

    VerticalPhoneSpan(DetailLineVerticalView view, String phone) {
        this.view = view;
        this.phone = phone;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        view.getContext().startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The link color is resolved from the view's context on each redraw, and the underline is
        // turned off so the number reads as plain colored text.
        ds.setColor(ContextCompat.getColor(view.getContext(), ColorRes.autoLink));
        ds.setUnderlineText(false);
    }

}
