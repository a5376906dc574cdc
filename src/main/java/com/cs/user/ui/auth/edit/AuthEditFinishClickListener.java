/*
 * Closes AuthenticationEditActivity on any click through finish, and sets no activity result
 * before it closes.
 */
package com.cs.user.ui.auth.edit;

import android.view.View;

class AuthEditFinishClickListener implements View.OnClickListener {
  final AuthenticationEditActivity activity;

  AuthEditFinishClickListener(AuthenticationEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.finish();
  }
}
