/*
 * Router action that runs after the main-page navigation and finishes the welcome activity it was
 * given, so that screen leaves the back stack.
 */
package com.cs.thirdparty.ui.splash;

import com.xiaojinzi.component.support.Action;

class WelcomeFinishAction implements Action {

    final WelcomeActivity activity;

    WelcomeFinishAction(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
