/*
 * Connects BaseCompanyActivity's searchView field to the view with id search_view in the source,
 * failing with the quoted field description if it is absent; unbind sets the field back to null.
 */
package com.cs.thirdparty.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cs.thirdparty.R;
import com.cs.thirdparty.activity.view.SearchView;

public class BaseCompanyActivity$$ViewBinder<T extends com.cs.thirdparty.activity.BaseCompanyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_view, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.search_view, "field 'searchView'");
  }

  @Override public void unbind(T target) {
    target.searchView = null;
  }
}
