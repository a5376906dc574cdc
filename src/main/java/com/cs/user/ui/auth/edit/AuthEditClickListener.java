/*
 * Forwards every click on its view to AuthenticationEditActivity.submit, so the submit logic stays
 * in the edit activity.
 */
package com.cs.user.ui.auth.edit;

import android.view.View;

class AuthEditClickListener implements View.OnClickListener {
  final AuthenticationEditActivity activity;

  AuthEditClickListener(AuthenticationEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.submit();
  }
}
