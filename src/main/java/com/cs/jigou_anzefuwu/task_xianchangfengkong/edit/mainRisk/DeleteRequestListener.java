/*
 * Turns a row's delete request into a confirmation dialog; only the dialog's confirm button,
 * through ConfirmDeleteClickListener, goes on to remove the risk.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import app.dialog.CommonDialogs;

class DeleteRequestListener implements MainRiskItem.OnDeleteListener {

    final JgMainRiskListInEditActivity activity;
    final MainRiskItem item;

    DeleteRequestListener(JgMainRiskListInEditActivity activity, MainRiskItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onDeleteClick(int position) {
        CommonDialogs.showConfirmDialog(activity, "确认删除风险内容？", null, new ConfirmDeleteClickListener(this, position));
    }
}
