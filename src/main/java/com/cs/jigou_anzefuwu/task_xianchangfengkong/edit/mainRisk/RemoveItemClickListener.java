/*
 * Removes an accident entry at a fixed position from the editing screen when its view is clicked.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.View;

class RemoveItemClickListener implements View.OnClickListener {

    final JgMainRiskInEditActivity activity;
    final int position;

    RemoveItemClickListener(JgMainRiskInEditActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Remove the entry from both the adapter and the backing list
        activity.adapter.removeItem(position);
        activity.adapter.notifyDataSetChanged();
        // Both removals use the same index, so the adapter rows and the accidents list must stay
        // in the same order.
        activity.riskData.getAccidents().remove(position);
    }
}
