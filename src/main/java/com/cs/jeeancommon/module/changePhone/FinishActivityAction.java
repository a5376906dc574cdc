/*
 * Router after-action that finishes the ChangePhone2Activity it was built with; signOut uses it
 * once the main route is forwarded.
 */
package com.cs.jeeancommon.module.changePhone;

import com.xiaojinzi.component.support.Action;

class FinishActivityAction implements Action {

    final ChangePhone2Activity activity;

    FinishActivityAction(ChangePhone2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
