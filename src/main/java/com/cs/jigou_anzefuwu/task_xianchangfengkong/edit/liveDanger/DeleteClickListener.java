/*
 * Handles a tap on a row's delete icon by passing the position the row was bound at to the item's
 * delete listener.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final SceneRiskItem item;
    final int position;

    DeleteClickListener(SceneRiskItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // With no listener the tap does nothing, and SceneRiskItem hides the icon in that case.
        if(this.item.deleteListener != null) {
            this.item.deleteListener.onDelete(this.position);
        }

    }
}
