/*
 * Binds the search_view widget in a BaseSearchFragment's layout to its searchView field, and
 * clears that field on unbind. findRequiredView fails binding if the id is missing from the
 * layout.
 */
package com.cs.thirdparty.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.cs.thirdparty.R;
import com.cs.thirdparty.activity.view.SearchView;

public class BaseSearchFragment$$ViewBinder<T extends com.cs.thirdparty.activity.fragment.BaseSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_view, "field 'searchView'");
    target.searchView = (SearchView) finder.castView(view, R.id.search_view, "field 'searchView'");
  }

  @Override public void unbind(T target) {
    // Dropping the reference means the fragment no longer holds the SearchView after unbinding.
    target.searchView = null;
  }
}
