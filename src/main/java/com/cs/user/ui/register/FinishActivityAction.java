/*
 * Finishes the register screen held by the listener when the router runs this action after
 * navigating.
 */
package com.cs.user.ui.register;

import com.xiaojinzi.component.support.Action;

class FinishActivityAction implements Action {
    final RegisterResultListener listener;

    FinishActivityAction(RegisterResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.finish();
    }
}
