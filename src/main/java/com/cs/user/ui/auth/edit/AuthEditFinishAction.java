/*
 * Router action that finishes the edit activity held by the owning AuthEditResultCallback once the
 * navigation has run.
 */
package com.cs.user.ui.auth.edit;

import com.xiaojinzi.component.support.Action;

class AuthEditFinishAction implements Action {
  final AuthEditResultCallback owner;

  AuthEditFinishAction(AuthEditResultCallback owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    this.owner.activity.finish();
  }
}
