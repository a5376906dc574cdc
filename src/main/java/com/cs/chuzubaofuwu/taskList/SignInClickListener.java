package com.cs.chuzubaofuwu.taskList;

import android.app.Activity;
import android.view.View;

import com.cs.chuzubaofuwu.task_chuzuwu.sign.CzbSignInActivity;

/**
 * Click handler for a row's sign-in button. It opens CzbSignInActivity with that row's task, using
 * the button layout's context cast to Activity, so rows must be inflated in an Activity.
 */
class SignInClickListener implements View.OnClickListener {

    final TaskItem item;

    final TaskItem.TaskItemViewHolder holder;

    SignInClickListener(TaskItem item, TaskItem.TaskItemViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        CzbSignInActivity.start((Activity) holder.buttonLayout
                .getContext(), item.task);
    }
}
