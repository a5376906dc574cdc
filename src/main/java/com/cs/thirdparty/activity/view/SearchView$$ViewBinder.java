/*
 * Wires each @Bind field of a SearchView to the view with the matching id under the given source,
 * and clears those fields on unbind. The ids and field names here must match the @Bind annotations
 * in SearchView, since every field listed is required.
 */
package com.cs.thirdparty.activity.view;

import android.view.View;

import butterknife.ButterKnife;

import com.cs.thirdparty.R;

public class SearchView$$ViewBinder<T extends SearchView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view by id in source, then casts it to the field's declared
   * type. The quoted field name only labels the error raised when an id is absent or a view has
   * the wrong type, so one bad view stops binding of every field after it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.delete, "field 'delete'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.waiting, "field 'waiting'");
    target.waiting = finder.castView(view, R.id.waiting, "field 'waiting'");
    view = finder.findRequiredView(source, R.id.toast, "field 'toast'");
    target.toast = finder.castView(view, R.id.toast, "field 'toast'");
    view = finder.findRequiredView(source, R.id.other_layout, "field 'otherLayout'");
    target.otherLayout = finder.castView(view, R.id.other_layout, "field 'otherLayout'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.empty_image, "field 'emptyImage'");
    target.emptyImage = finder.castView(view, R.id.empty_image, "field 'emptyImage'");
    view = finder.findRequiredView(source, R.id.empty_text, "field 'emptyText'");
    target.emptyText = finder.castView(view, R.id.empty_text, "field 'emptyText'");
    view = finder.findRequiredView(source, R.id.empty_btn, "field 'emptyBtn'");
    target.emptyBtn = finder.castView(view, R.id.empty_btn, "field 'emptyBtn'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
  }

  /**
   * Nulls all twelve fields set in bind so the target stops holding its view hierarchy; any use of
   * them after this hits a null reference.
   */
  @Override public void unbind(T target) {
    target.search = null;
    target.delete = null;
    target.llSearch = null;
    target.waiting = null;
    target.toast = null;
    target.otherLayout = null;
    target.recyclerview = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.emptyBtn = null;
    target.emptyView = null;
    target.swipeRefresh = null;
  }
}
