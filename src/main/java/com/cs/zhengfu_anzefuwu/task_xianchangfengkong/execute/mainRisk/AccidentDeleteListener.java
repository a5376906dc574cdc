/*
 * Sends an accident item's delete request to the activity's confirmDelete, so removal waits for
 * the confirmation dialog.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

class AccidentDeleteListener implements MainRiskItem.OnRiskDeleteListener {
    final ZfMainRiskActivity activity;

    AccidentDeleteListener(ZfMainRiskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRiskDelete(final int position) {
        activity.confirmDelete(position);
    }
}
