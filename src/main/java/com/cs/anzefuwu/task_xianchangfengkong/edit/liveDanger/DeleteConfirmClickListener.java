/*
 * Runs the real delete after the user confirms the dialog. It hands the row's stored hazard record
 * and its list position to the list activity's deleteSceneRisk.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.view.View;

class DeleteConfirmClickListener implements View.OnClickListener{
    final DeleteRequestListener holder;
    final SceneRiskItem item;
    final int position;

    DeleteConfirmClickListener(DeleteRequestListener deleteRequestListener, SceneRiskItem item, int position) {
        this.holder = deleteRequestListener;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.activity.deleteSceneRisk(item.getSceneRisk(), position);
    }
}
