/*
 * Opens the sign-in screen for a row's task when that row's sign-in button is tapped.
 */
package com.cs.huanzefuwu.tasklist;

import android.app.Activity;
import android.view.View;

import com.cs.huanzefuwu.common.ui.sign.HzSignInActivity;

class SignInClickListener implements View.OnClickListener{

    final TaskListItem item;

    final TaskListItem.TaskItemViewHolder holder;

    SignInClickListener(TaskListItem item, TaskListItem.TaskItemViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Takes the context of the row's button layout as an Activity to start the sign-in screen.
        HzSignInActivity.start((Activity) holder.buttonLayout.getContext(), item.task);
    }




}
