/*
 * DefaultEmptyView installs this as its background refresh listener; its onClick body is empty, so
 * background taps end here.
 */
package com.cs.commonview.weight.empty;

import android.view.View;

class DefaultEmptyViewClickListener implements View.OnClickListener {

    final DefaultEmptyView owner;

    DefaultEmptyViewClickListener(final DefaultEmptyView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

    }
}
