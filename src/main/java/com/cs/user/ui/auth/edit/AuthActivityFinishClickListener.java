/*
 * Closes AuthenticationActivity on any click by calling its finish, with no result set and no
 * checks beforehand.
 */
package com.cs.user.ui.auth.edit;

import android.view.View;

class AuthActivityFinishClickListener implements View.OnClickListener {
  final AuthenticationActivity activity;

  AuthActivityFinishClickListener(AuthenticationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.finish();
  }
}
