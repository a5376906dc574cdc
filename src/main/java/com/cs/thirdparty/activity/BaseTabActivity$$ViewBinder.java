/*
 * Connects the radio1 and radio2 fields of BaseTabActivity to the views with those ids in the
 * source, failing with the quoted field description if either is absent; unbind sets both fields
 * back to null.
 */
package com.cs.thirdparty.activity;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.cs.thirdparty.R;

public class BaseTabActivity$$ViewBinder<T extends com.cs.thirdparty.activity.BaseTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radio1, "field 'radio1'");
    target.radio1 = finder.castView(view, R.id.radio1, "field 'radio1'");
    view = finder.findRequiredView(source, R.id.radio2, "field 'radio2'");
    target.radio2 = finder.castView(view, R.id.radio2, "field 'radio2'");
  }

  @Override public void unbind(T target) {
    target.radio1 = null;
    target.radio2 = null;
  }
}
