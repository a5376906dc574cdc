/*
 * Maps each frame's animated fraction to a vertical scroll position on the owner's scrollview.
 */
package com.cs.jeeancommon.ui.widget.chart;

import android.animation.ValueAnimator;

class ScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final ScrollAnimationRunnable owner;

    ScrollAnimatorListener(ScrollAnimationRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // With startY 200 and endY 0, a fraction of 0.25 scrolls to y 50; the horizontal position
        // is always 0.
        float rate = animation.getAnimatedFraction();
        // moves from endY (rate 0) to startY (rate 1)
        owner.scrollview.scrollTo(0, (int) ((owner.startY - owner.endY) * rate + owner.endY));
    }
}
