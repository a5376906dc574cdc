/*
 * Butterknife view binder for FranchiseClauseActivity. bind looks up the two required views by id
 * and casts them into the target's tv_worker and tv_third fields, and unbind sets both fields back
 * to null. findRequiredView throws when a view is missing from the layout.
 */
package com.cs.thirdparty.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cs.thirdparty.R;

public class FranchiseClauseActivity$$ViewBinder<T extends FranchiseClauseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_worker, "field 'tv_worker'");
    target.tv_worker = finder.castView(view, R.id.tv_worker, "field 'tv_worker'");
    view = finder.findRequiredView(source, R.id.tv_third, "field 'tv_third'");
    target.tv_third = finder.castView(view, R.id.tv_third, "field 'tv_third'");
  }

  @Override public void unbind(T target) {
    target.tv_worker = null;
    target.tv_third = null;
  }
}
