/*
 * Runs after the post-logout route to the main screen has been forwarded, and finishes the result
 * activity it holds.
 */
package com.cs.user.ui.auth.result;

import com.xiaojinzi.component.support.Action;

class MainFinishAction implements Action {
    final AuthenticationResultActivity activity;

    MainFinishAction(AuthenticationResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
