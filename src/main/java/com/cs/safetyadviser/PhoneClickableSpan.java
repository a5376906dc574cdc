/*
 * Makes the phone-number subtitle tappable: a click opens the dialer with the number from the
 * split tip, and the text is drawn in the link colour without underline.
 */
package com.cs.safetyadviser;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

class PhoneClickableSpan extends ClickableSpan {
    private final NoAdviserQualificationActivity activity;
    private final String[] links;

    PhoneClickableSpan(NoAdviserQualificationActivity activity, String[] links) {
        this.activity = activity;
        this.links = links;
    }

    @Override
    public void onClick(View widget) {
        // ACTION_DIAL only fills the number into the dialer, so no call permission is needed;
        // links[1] is the part after "=".
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + links[1]));
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ContextCompat.getColor(activity.emptyView.getContext(), ColorResources.autoLink));
        ds.setUnderlineText(false);
    }
}
