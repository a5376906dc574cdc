/*
 * Turns a tap on an ExpandableTextView into a call to its toggle, which switches between the
 * collapsed and full text.
 */
package com.cs.commonview.weight.textview.expandable;

import android.view.View;

/**
 * Tap on an ExpandableTextView.
 */
class ExpandClickListener implements View.OnClickListener {

    final ExpandableTextView view;

    ExpandClickListener(ExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.toggle();
    }
}
