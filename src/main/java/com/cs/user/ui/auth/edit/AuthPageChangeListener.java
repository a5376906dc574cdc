/*
 * Keeps AuthenticationActivity in step with its ViewPager. On each page selection it stores the
 * page index, shows that page's step image and rebuilds the options menu.
 */
package com.cs.user.ui.auth.edit;

import androidx.viewpager.widget.ViewPager;

class AuthPageChangeListener implements ViewPager.OnPageChangeListener {
  final AuthenticationActivity activity;
  final int[] pageIcons;

  AuthPageChangeListener(AuthenticationActivity activity, int[] pageIcons) {
    this.activity = activity;
    this.pageIcons = pageIcons;
  }

  @Override
  public void onPageSelected(int position) {
    this.activity.currentPage = position;
    // pageIcons is indexed by page position, so it needs at least as many entries as the pager has
    // pages.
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
