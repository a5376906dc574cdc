/*
 * Handles taps on a risk row's delete icon by passing the position the row was bound at to the
 * item's delete listener.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.View;

class DeleteButtonClickListener implements View.OnClickListener {

    final MainRiskItem item;
    final int position;

    DeleteButtonClickListener(MainRiskItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set through setListener, the tap does nothing.
        if (item.listener != null) {
            item.listener.onDeleteClick(position);
        }
    }
}
