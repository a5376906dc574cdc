/*
 * The row's sign-in button: opens the site sign-in for the row's task.
 */
package com.cs.anzefuwu.tasklist;

import android.app.Activity;
import android.view.View;

import com.cs.anzefuwu.common.ui.sign.AZSignInActivity;
import com.cs.taskcommon.entity.Tasks;

class SignInClickListener implements View.OnClickListener {

    final Tasks task;

    SignInClickListener(Tasks task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        AZSignInActivity.start((Activity) v.getContext(), task);
    }
}
