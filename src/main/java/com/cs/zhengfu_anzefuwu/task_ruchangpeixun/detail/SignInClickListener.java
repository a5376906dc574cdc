/*
 * Opens SignInInfoActivity with a task's sign-in and sign-out records when the sign status badge
 * in ZfExecuteInfoView is tapped.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail;

import android.app.Activity;
import android.view.View;

import com.cs.taskcommon.ui.sign.SignInInfoActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;

class SignInClickListener implements View.OnClickListener {

    final ZfExecuteInfoView view;
    final ZfTasksDisplay display;

    SignInClickListener(ZfExecuteInfoView executeInfoView, ZfTasksDisplay display) {
        this.view = executeInfoView;
        this.display = display;
    }

    @Override
    public void onClick(View v) {
        // The view's context is cast to Activity, so the view must be inflated with an Activity
        // context or this throws ClassCastException.
        SignInInfoActivity.startWithSigns((Activity) view.getContext(), display.getSignedIn(), display.getSignedOut());
    }
}
