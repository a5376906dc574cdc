/*
 * Passes a tap on one tag to its strip's select, with the index fixed when setTags built that tag.
 */
package com.cs.commonview.weight.scrolllayout;

import android.view.View;

/**
 * Tap on one tag of a HorizontalScrollTabStrip.
 */
class TagClickListener implements View.OnClickListener {

    final HorizontalScrollTabStrip strip;
    final int position;

    TagClickListener(HorizontalScrollTabStrip strip, int position) {
        this.strip = strip;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        strip.select(position);
    }
}
