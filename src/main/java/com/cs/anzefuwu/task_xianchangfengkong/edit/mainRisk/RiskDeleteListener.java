package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.View;

import app.dialog.CommonDialogs;
import app.task.callback.SelectionListener;

/**
 * Asks before a main risk is deleted, then deletes the row's risk on the server.
 */
class RiskDeleteListener implements SelectionListener {
    final FkMainRiskListInEditActivity activity;
    final MainRiskItem item;

    RiskDeleteListener(FkMainRiskListInEditActivity activity, MainRiskItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onSelected(final int position) {
        CommonDialogs.showConfirmDialog(activity, "确认删除该主要危险源？", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.deleteRisk(item.getRisk(), position);
            }
        });
    }
}
