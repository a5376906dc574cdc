/*
 * Opens the sign-in screen for the list item's task. The Activity comes from the context of the
 * holder's rlBtn view, not from the clicked view.
 */
package com.cs.jigou_anzefuwu.taskList;

import android.app.Activity;
import android.view.View;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.sign.JgSignInActivity;

class SignInClickListener implements View.OnClickListener {
    final OrganTaskItem item;
    final OrganTaskItem.TaskViewHolder holder;

    SignInClickListener(OrganTaskItem taskItem, OrganTaskItem.TaskViewHolder holder) {
        this.item = taskItem;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        JgSignInActivity.start((Activity)holder.rlBtn.getContext(),item.organTasks);
    }
}
