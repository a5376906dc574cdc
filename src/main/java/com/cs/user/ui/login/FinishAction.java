/*
 * Router action that finishes LoginActivity once it has forwarded to the route requested in its
 * launching intent.
 */
package com.cs.user.ui.login;

import com.xiaojinzi.component.support.Action;

class FinishAction implements Action {
    final LoginActivity activity;

    FinishAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
