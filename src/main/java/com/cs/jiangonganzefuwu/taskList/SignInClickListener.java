/*
 * Click handler for a row's sign-in button. It opens the sign-in screen for the row's task, using
 * the action area's context as the launching Activity.
 */
package com.cs.jiangonganzefuwu.taskList;

import android.app.Activity;
import android.view.View;

import com.cs.jiangonganzefuwu.task_jizhongpeixun.sign.JgazSignInActivity;

class SignInClickListener implements View.OnClickListener {
    final TaskListItem item;
    final TaskListItem.TaskItemViewHolder holder;

    SignInClickListener(TaskListItem item, TaskListItem.TaskItemViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        JgazSignInActivity.start((Activity) holder.actionLayout.getContext(), item.task);
    }
}
