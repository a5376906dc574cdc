/*
 * Runs the actual delete once the user confirms the dialog. It passes the wrapped record and its
 * list position to the list activity.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.view.View;

class ConfirmDeleteClickListener implements View.OnClickListener {
    final ConfirmDeleteDialogCallback outer;
    final SceneRiskItem item;
    final int position;

    ConfirmDeleteClickListener(ConfirmDeleteDialogCallback outer, SceneRiskItem item, int position) {
        this.outer = outer;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position was captured when the row was bound, so it has to still match the adapter
        // row.
        this.outer.activity.deleteSceneRisk(this.item.getRisk(), this.position);
    }
}
