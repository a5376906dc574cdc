/*
 * Connects the five view fields of AuthenticationInfoActivity to views in the source by resource
 * id. bind looks up each id with findRequiredView, which fails with the quoted field description
 * when the view is absent, then castView converts the view to the field's type. unbind sets the
 * same five fields back to null so the target no longer holds the views. The ids must match the
 * @Bind annotations on the activity's fields.
 */
package com.cs.thirdparty.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cs.thirdparty.R;

public class AuthenticationInfoActivity$$ViewBinder<T extends com.cs.thirdparty.activity.AuthenticationInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_name, "field 'name'");
    target.name = finder.castView(view, R.id.user_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.user_id, "field 'userId'");
    target.userId = finder.castView(view, R.id.user_id, "field 'userId'");
    view = finder.findRequiredView(source, R.id.user_address, "field 'address'");
    target.address = finder.castView(view, R.id.user_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.user_aptitude, "field 'aptitude'");
    target.aptitude = finder.castView(view, R.id.user_aptitude, "field 'aptitude'");
    view = finder.findRequiredView(source, R.id.company_logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.company_logo, "field 'logo'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.userId = null;
    target.address = null;
    target.aptitude = null;
    target.logo = null;
  }
}
