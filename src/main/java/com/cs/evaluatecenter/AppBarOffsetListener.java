/*
 * Turns the activity's pull-to-refresh on only while the app bar is fully shown. An offset of 0
 * means fully expanded, and it goes negative as the bar scrolls away, so a downward swipe inside
 * the list cannot start a refresh.
 */
package com.cs.evaluatecenter;

import com.google.android.material.appbar.AppBarLayout;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final EvaluateCenterActivity activity;

    AppBarOffsetListener(EvaluateCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset >= 0) {
            activity.refreshLayout.setEnabled(true);
        } else {
            // AppBarLayout滑出屏幕
            activity.refreshLayout.setEnabled(false);
        }
    }
}
