package com.cs.commonview.module.previewImage;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the "current/total" text of an ImagePagerActivity in step with the page shown.
 */
class IndicatorPageListener extends ViewPager.SimpleOnPageChangeListener {

    final ImagePagerActivity activity;

    IndicatorPageListener(ImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.showIndicator(position);
    }
}
