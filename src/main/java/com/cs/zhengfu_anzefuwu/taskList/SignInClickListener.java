/*
 * Handles a task item's sign-in button by opening ZfSignInActivity for that item's task.
 */
package com.cs.zhengfu_anzefuwu.taskList;

import android.app.Activity;
import android.view.View;

import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.sign.ZfSignInActivity;

class SignInClickListener implements View.OnClickListener {

    final GovTaskItem item;
    final GovTaskItem.GovTaskItemViewHolder holder;

    SignInClickListener(GovTaskItem item, GovTaskItem.GovTaskItemViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The cast throws ClassCastException if the button layout's context is not an Activity.
        ZfSignInActivity.start((Activity) holder.buttonLayout.getContext(), item.tasks);
    }
}
