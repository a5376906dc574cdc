/*
 * Connects a LoginActivity instance to its layout. bind looks up each view by id in source, casts
 * it to the field's declared type where needed, stores it on the target and attaches click
 * forwarding; unbind later clears the stored references. bind must run once the layout holding
 * these ids exists, because findRequiredView fails for any id it cannot find instead of leaving a
 * field null.
 */
package com.cs.thirdparty.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cs.thirdparty.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bg, "field 'topBg'");
    target.topBg = finder.castView(view, R.id.top_bg, "field 'topBg'");
    view = finder.findRequiredView(source, R.id.username, "field 'username' and method 'onClick'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    // Forwarding goes through a debouncing listener, so a second click delivered before the first
    // has been processed is dropped rather than reaching target.onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.userpass, "field 'userpass' and method 'onClick'");
    target.userpass = finder.castView(view, R.id.userpass, "field 'userpass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_bg, "field 'bottomBg'");
    target.bottomBg = finder.castView(view, R.id.bottom_bg, "field 'bottomBg'");
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.logo_text, "field 'logo_text'");
    // These three fields are declared as plain View, so the found view is stored without a cast.
    target.logo_text = view;
    view = finder.findRequiredView(source, R.id.logo_layout, "field 'logo_layout'");
    target.logo_layout = view;
    view = finder.findRequiredView(source, R.id.logo_parent_layout, "field 'logo_parent_layout'");
    target.logo_parent_layout = view;
    // The forgot-password and register links have no field. They are looked up only to attach the
    // shared click handler, and unbind does not touch them.
    view = finder.findRequiredView(source, R.id.forget_password, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_register, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the nine field references; the listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.topBg = null;
    target.username = null;
    target.userpass = null;
    target.loginBtn = null;
    target.bottomBg = null;
    target.logo = null;
    target.logo_text = null;
    target.logo_layout = null;
    target.logo_parent_layout = null;
  }
}
