/*
 * Connects BaseEvaluatedFormActivity's recyclerview field to the view with id recyclerview in the
 * source, failing with the quoted field description if it is absent; unbind sets the field back to
 * null.
 */
package com.cs.thirdparty.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cs.thirdparty.R;

public class BaseEvaluatedFormActivity$$ViewBinder<T extends com.cs.thirdparty.activity.BaseEvaluatedFormActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
  }

  @Override public void unbind(T target) {
    target.recyclerview = null;
  }
}
