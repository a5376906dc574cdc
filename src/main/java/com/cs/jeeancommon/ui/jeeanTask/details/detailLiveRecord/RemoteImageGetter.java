/*
 * Fetches each img source as a URL and decodes it into a Drawable while the HTML is being parsed.
 * Any failure becomes a PlaceholderDrawable.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailLiveRecord;

import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.InputStream;
import java.net.URL;

class RemoteImageGetter implements Html.ImageGetter {
    final DetailLiveRecordView view;

    RemoteImageGetter(DetailLiveRecordView view) {
        this.view = view;
    }

    @Override
    public Drawable getDrawable(String source) {
        URL url;
        try {
            url = new URL(source);
            try (InputStream in = url.openStream()) {
                Drawable drawable = Drawable.createFromStream(in, "");
                // Sets the bounds so the image gets a size inside the text: the minimum width and
                // the intrinsic height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        } catch (Exception e) {
            // Reached for a malformed URL, an I/O error, or a null decode result failing at
            // setBounds.
            return new PlaceholderDrawable(this);
        }
    }
}
