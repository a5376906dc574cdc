/*
 * Routes each click on the certificate chooser to AuthenticationFragment3.onChooseClick and passes
 * the clicked view along.
 */
package com.cs.user.ui.auth.edit;

import android.view.View;

class AuthFragment3ClickListener implements View.OnClickListener {
  final AuthenticationFragment3 fragment;

  AuthFragment3ClickListener(AuthenticationFragment3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.onChooseClick(view);
  }
}
