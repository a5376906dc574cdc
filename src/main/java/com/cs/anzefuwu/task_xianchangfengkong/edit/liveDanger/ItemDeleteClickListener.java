/*
 * Passes a row's delete-icon tap to the item's delete listener with the position captured at bind
 * time; when no listener is set, the tap does nothing.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.view.View;

class ItemDeleteClickListener implements View.OnClickListener {
    final SceneRiskItem item;
    final int position;

    ItemDeleteClickListener(SceneRiskItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (item.listener != null) {
            item.listener.onDeleteClick(position);
        }
    }
}
