/*
 * Confirm-button handler that asks the activity to delete the risk at the stored position from the
 * outer listener's risk list.
 */
package com.cs.daozefuwu.fengxianpinggu.base;

import android.view.View;

class DeleteRiskClickListener implements View.OnClickListener {
    final MainRiskDeleteListener outer;
    final int position;

    DeleteRiskClickListener(MainRiskDeleteListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        outer.activity.deleteRisk(outer.risks,position);
    }
}
