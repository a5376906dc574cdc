/*
 * Opens the sign-in screen for the task of the list row this listener was made for.
 */
package com.cs.daozefuwu.tasklist;

import android.app.Activity;
import android.view.View;

import com.cs.daozefuwu.fengxianpinggu.sign.DzSignInActivity;

class SignInClickListener implements View.OnClickListener {
    final TaskListItem item;

    final TaskListItem.TaskItemViewHolder holder;

    SignInClickListener(TaskListItem item, TaskListItem.TaskItemViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The row view's context is cast to Activity, so the list must be hosted in an Activity
        // context.
        DzSignInActivity.start((Activity)this.holder.signInLayout.getContext(), this.item.task);
    }
}
