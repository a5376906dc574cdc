/*
 * Sets the image-loaded text on the main thread, replacing the first-pass text.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailLiveRecord;

import android.text.Spanned;

class SetTextRunnable implements Runnable {
    final HtmlLoaderRunnable parent;
    final Spanned spanned;

    SetTextRunnable(HtmlLoaderRunnable parent, Spanned spanned) {
        this.parent = parent;
        this.spanned = spanned;
    }

    public void run() {
        // Runs through the view's handler, so the TextView is touched only on its own thread.
        parent.view.contentView.setText(spanned);
    }
}
