/*
 * Handles ViewPager page selection by making the fragment at the selected position the activity's
 * current fragment and reloading its list. The scroll callbacks do nothing.
 */
package com.cs.safetyforum.list;

import androidx.viewpager.widget.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final WdQuestionsListActivity activity;

    PageChangeListener(WdQuestionsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The position maps straight onto the fragments list built in initViews.
        activity.currentFragment = (WdQuestionListFragment) activity.fragments.get(position);
        // A reload on every selection lets the page pick up a classify id that was chosen while
        // another page was showing.
        activity.currentFragment.loadData();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
