/*
 * Router action that finishes LoginActivity after the back key has routed to the app clear screen.
 */
package com.cs.user.ui.login;

import com.xiaojinzi.component.support.Action;

class FinishOnBackAction implements Action {
    final LoginActivity activity;

    FinishOnBackAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
