/*
 * Runs after the router forwards to the clear route on a second back press, and finishes the
 * result activity it holds.
 */
package com.cs.user.ui.auth.result;

import com.xiaojinzi.component.support.Action;

class ClearStackFinishAction implements Action {
    final AuthenticationResultActivity activity;

    ClearStackFinishAction(AuthenticationResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
