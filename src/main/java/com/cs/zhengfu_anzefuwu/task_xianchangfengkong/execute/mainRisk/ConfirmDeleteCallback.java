/*
 * Handles a main-risk delete request by asking for confirmation, then removing the item at that
 * position from the list activity's adapter.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;

import app.dialog.CommonDialogs;

class ConfirmDeleteCallback implements MainRiskItem.OnRiskDeleteListener {
    final ZfMainRiskListActivity activity;

    ConfirmDeleteCallback(ZfMainRiskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRiskDelete(final int position) {
        CommonDialogs.showConfirmDialog(activity, "确认删除风险内容？", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the activity's adapter field directly. The position is the one the row
                // captured when it was bound.
                activity.adapter.removeItem(position);
                activity.adapter.notifyDataSetChanged();
            }
        });
    }
}
