package com.cs.jeeancommon.ui.jeeanTask.details.detailLiveRecord;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * Stands in the text for an image of the live record that could not be fetched: a transparent
 * drawable of no size, so the text flows on without it.
 */
class PlaceholderDrawable extends ColorDrawable {

    PlaceholderDrawable(RemoteImageGetter getter) {
        super(Color.TRANSPARENT);
        setBounds(0, 0, 0, 0);
    }
}
