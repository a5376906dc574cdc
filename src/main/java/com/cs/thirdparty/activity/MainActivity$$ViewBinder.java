/*
 * Connects a MainActivity instance to its layout: bind finds each of seven views by id in source,
 * casts it to the field's type and stores it on the target, failing with the description text if
 * an id is absent. unbind sets the same seven fields back to null. No click handlers are attached
 * here, so bind only needs the layout containing these ids to be in place.
 */
package com.cs.thirdparty.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cs.thirdparty.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.main_title_layout, "field 'mainTitleLayout'");
    target.mainTitleLayout = finder.castView(view, R.id.main_title_layout, "field 'mainTitleLayout'");
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabs, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'appBarLayout'");
  }

  /**
   * After this, any code reading these fields sees null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.mainTitleLayout = null;
    target.btnRight = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.swipeRefresh = null;
    target.appBarLayout = null;
  }
}
