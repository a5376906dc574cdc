/*
 * Binds the register activity's views by resource id into its fields. It attaches debounced click
 * listeners that send the get-code and submit views to the activity's resend and submit handlers.
 * unbind clears those same eight fields.
 */
package com.cs.thirdparty.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cs.thirdparty.R;

public class ModifyRegisterActivity$$ViewBinder<T extends com.cs.thirdparty.activity.ModifyRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field (and method) in the error ButterKnife raises if this
    // id is absent from the layout.
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.verify_code, "field 'verifyCode'");
    target.verifyCode = finder.castView(view, R.id.verify_code, "field 'verifyCode'");
    // The same view is reused right after the cast, so the listener below sits on the get-code
    // view itself.
    view = finder.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onClickResend'");
    target.getCode = finder.castView(view, R.id.get_code, "field 'getCode'");
    // ButterKnife's debouncing listener ignores further taps that arrive before the first one has
    // been handled, so a double tap sends one request.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickResend();
      }
    });
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout'");
    target.phoneLayout = finder.castView(view, R.id.phone_layout, "field 'phoneLayout'");
    view = finder.findRequiredView(source, R.id.verify_code_layout, "field 'verifyCodeLayout'");
    target.verifyCodeLayout = finder.castView(view, R.id.verify_code_layout, "field 'verifyCodeLayout'");
    view = finder.findRequiredView(source, R.id.password_layout, "field 'passwordLayout'");
    target.passwordLayout = finder.castView(view, R.id.password_layout, "field 'passwordLayout'");
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClickSubmit'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickSubmit();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.password = null;
    target.verifyCode = null;
    target.getCode = null;
    target.phone = null;
    target.phoneLayout = null;
    target.verifyCodeLayout = null;
    target.passwordLayout = null;
    target.submit = null;
  }
}
