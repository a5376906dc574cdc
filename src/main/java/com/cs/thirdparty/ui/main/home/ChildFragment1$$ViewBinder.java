/*
 * Binds ChildFragment1's toolbar, swipe-refresh layout and menu layout from its view by id, and
 * clears those fields again on unbind.
 */
package com.cs.thirdparty.ui.main.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.cs.commonview.weight.refresh.VerticalSwipeRefreshLayout;
import com.cs.thirdparty.R;

public class ChildFragment1$$ViewBinder<T extends ChildFragment1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field name when a view is missing, so each id must exist
    // in the inflated layout.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = (View) finder.findRequiredView(source, R.id.main_menu, "field 'mainMenuLayout'");
    target.mainMenuLayout = finder.castView(view, R.id.main_menu, "field 'mainMenuLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's view references; any use after unbind hits null.
    target.toolbar = null;
    target.swipeRefresh = null;
    target.mainMenuLayout = null;
  }
}
