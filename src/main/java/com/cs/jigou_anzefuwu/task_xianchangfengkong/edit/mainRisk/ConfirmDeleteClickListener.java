/*
 * Runs when the user confirms the delete dialog, asking the list activity to remove the clicked
 * row's risk at the position captured when the dialog opened.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.View;

class ConfirmDeleteClickListener implements View.OnClickListener {

    final DeleteRequestListener holder;
    final int position;

    ConfirmDeleteClickListener(DeleteRequestListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.activity.removeRisk(holder.item.getRisk(), position);
    }
}
