/*
 * Forwards every click on the view it is attached to into AuthenticationActivity.submit, so the
 * activity keeps all of the submit logic.
 */
package com.cs.user.ui.auth.edit;

import android.view.View;

class AuthActivityClickListener implements View.OnClickListener {
  final AuthenticationActivity activity;

  AuthActivityClickListener(AuthenticationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.submit();
  }
}
