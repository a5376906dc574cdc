/*
 * Binds the required content TextView of a WelcomeActivity by resource id and cast in bind, and
 * sets that field back to null in unbind so the activity stops holding the view.
 */
package com.cs.thirdparty.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cs.thirdparty.R;

public class WelcomeActivity$$ViewBinder<T extends com.cs.thirdparty.activity.WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  @Override
  public void unbind(T target) {
    target.content = null;
  }
}
