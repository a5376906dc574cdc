/*
 * Confirm-button handler that removes the accident at a fixed position from both the list adapter
 * and the record's accident list. It relies on the two lists keeping the same order.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final ZfMainRiskActivity activity;
    final int position;

    DeleteClickListener(ZfMainRiskActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.adapter.removeItem(position);
        activity.adapter.notifyDataSetChanged();
        activity.risk.getSubmitClass().getAccidents().remove(position);
    }
}
