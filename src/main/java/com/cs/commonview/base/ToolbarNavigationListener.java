/*
 * Forwards a tap on the toolbar's navigation icon to its BaseToolbarActivity's onBackClick,
 * whichever view was tapped.
 */
package com.cs.commonview.base;

import android.view.View;

/**
 * Click on the toolbar's navigation icon.
 */
class ToolbarNavigationListener implements View.OnClickListener {

    final BaseToolbarActivity owner;

    ToolbarNavigationListener(final BaseToolbarActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onBackClick();
    }
}
