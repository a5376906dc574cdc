/*
 * Runs after routing and finishes the owning callback's AuthenticationActivity, setting RESULT_OK
 * first so the calling screen sees success.
 */
package com.cs.user.ui.auth.edit;

import android.app.Activity;

import com.xiaojinzi.component.support.Action;

class AuthResultFinishAction implements Action {
  final AuthResultCallback owner;

  AuthResultFinishAction(AuthResultCallback owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    this.owner.activity.setResult(Activity.RESULT_OK);
    this.owner.activity.finish();
  }
}
