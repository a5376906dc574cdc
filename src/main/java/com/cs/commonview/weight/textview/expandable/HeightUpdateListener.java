package com.cs.commonview.weight.textview.expandable;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * Steps the height of an ExpandableTextView while it opens or closes; at the end the height goes
 * back to wrap_content.
 */
class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ExpandableTextView view;

    HeightUpdateListener(ExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = animation.getAnimatedFraction() < 1f
                ? (Integer) animation.getAnimatedValue() : ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(params);
    }
}
