/*
 * Runnable that starts a 250 ms decelerating animation that scrolls a TopMyScrollview between two
 * vertical offsets. It stores the animator in the scrollview's scrollAnimator field, where the
 * view can reach it.
 */
package com.cs.jeeancommon.ui.widget.chart;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

class ScrollAnimationRunnable implements Runnable {
    final TopMyScrollview scrollview;
    final int startY;
    final int endY;


    ScrollAnimationRunnable(TopMyScrollview scrollview, int startY, int endY) {
        this.scrollview = scrollview;
        this.startY = startY;
        this.endY = endY;
    }

    @Override
    public void run() {

        // Only the animator's fraction, from 0 to 1, is used by ScrollAnimatorListener, so a
        // single end value is enough.
        scrollview.scrollAnimator = ValueAnimator.ofFloat(1);
        // A factor of 2 slows the scroll more sharply near its end than the default of 1.
        scrollview.scrollAnimator.setInterpolator(new DecelerateInterpolator(2f));
        scrollview.scrollAnimator.addUpdateListener(new ScrollAnimatorListener(this));
        scrollview.scrollAnimator.setDuration(250);
        scrollview.scrollAnimator.start();

    }
}
