/*
 * Keeps AuthenticationEditActivity in step with its ViewPager. Each page selection records the
 * page index, swaps the step indicator image and asks for the options menu to be rebuilt.
 */
package com.cs.user.ui.auth.edit;

import androidx.viewpager.widget.ViewPager;

class AuthEditPageChangeListener implements ViewPager.OnPageChangeListener {
  final AuthenticationEditActivity activity;
  final int[] pageIcons;

  AuthEditPageChangeListener(AuthenticationEditActivity activity, int[] pageIcons) {
    this.activity = activity;
    this.pageIcons = pageIcons;
  }

  @Override
  public void onPageSelected(int position) {
    this.activity.currentPage = position;
    // pageIcons needs an entry for every page: position 2 reads pageIcons[2], so an array shorter
    // than the page count throws.
    this.activity.stepIndicator.setImageResource(this.pageIcons[position]);
    this.activity.supportInvalidateOptionsMenu();
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }
}
