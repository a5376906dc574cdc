/*
 * Fills the fragment's toolbar, recyclerview and swipeRefresh fields from the bound source and
 * nulls them again on unbind; swipeRefresh is found under R.id.spring_listview, not an id matching
 * its name.
 */
package com.cs.thirdparty.ui.main.messageCenter;

import android.view.View;

import butterknife.ButterKnife;

import com.cs.thirdparty.R;

public class ChildFragment2$$ViewBinder<T extends ChildFragment2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the text ButterKnife puts in its error if the id is absent or the
    // view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.spring_listview, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.spring_listview, "field 'swipeRefresh'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.recyclerview = null;
    target.swipeRefresh = null;
  }
}
