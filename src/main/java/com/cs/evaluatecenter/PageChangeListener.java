package com.cs.evaluatecenter;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the activity's currentPosition on the visible page, so a pull to refresh reloads that page.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final EvaluateCenterActivity activity;

    PageChangeListener(EvaluateCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
