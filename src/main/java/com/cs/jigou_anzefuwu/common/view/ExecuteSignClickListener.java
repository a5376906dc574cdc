/*
 * Opens the sign-in records screen for the task bound to an info view, passing its signed-in and
 * signed-out data. The view's context is cast to Activity, so the view must be hosted directly by
 * an Activity.
 */
package com.cs.jigou_anzefuwu.common.view;

import android.app.Activity;
import android.view.View;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;
import com.cs.taskcommon.ui.sign.SignInInfoActivity;

class ExecuteSignClickListener implements View.OnClickListener {
    final JgExecuteInfoView executeInfoView;
    final JgTasksDisplay display;

    ExecuteSignClickListener(JgExecuteInfoView infoView, JgTasksDisplay display){
        executeInfoView = infoView;this.display = display;
    }

    @Override
    public void onClick(View v) {
        SignInInfoActivity.startWithSigns((Activity)executeInfoView.getContext(), display.getSignedIn(), display.getSignedOut());
    }
}
