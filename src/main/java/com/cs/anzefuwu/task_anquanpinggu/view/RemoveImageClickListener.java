/*
 * Confirm-button handler for the delete dialog that removes the row at the captured position, then
 * lets refreshState bring back the add row if needed.
 */
package com.cs.anzefuwu.task_anquanpinggu.view;

import android.view.View;

class RemoveImageClickListener implements View.OnClickListener {
    final PlanImageUploadView owner;
    final int position;

    RemoveImageClickListener(PlanImageUploadView owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.owner.adapter.getDataList().remove(this.position);
        this.owner.refreshState();
    }
}
