package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import app.dialog.CommonDialogs;

/**
 * Deletes a main risk from the list after the user confirms; the list is saved again on pause.
 */
class MainRiskItemListener {

    final FkMainRiskListActivity activity;

    MainRiskItemListener(FkMainRiskListActivity activity) {
        this.activity = activity;
    }

    void onRiskDelete(final int position) {
        CommonDialogs.showConfirmDialog(activity, "确认删除该危险源？", null, v -> {
            activity.adapter.removeItem(position);
            activity.adapter.notifyDataSetChanged();
        });
    }
}
