/*
 * Passes clicks on the owner's empty layout to the owner's current refreshListener, read at click
 * time; a null listener makes the click a no-op.
 */
package com.cs.commonview.weight.empty;

import android.view.View;

class BaseEmptyViewClickListener implements View.OnClickListener {

    final BaseEmptyView owner;

    BaseEmptyViewClickListener(final BaseEmptyView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.refreshListener != null)
            owner.refreshListener.onClick(v);
    }
}
