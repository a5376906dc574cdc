/*
 * Confirm-button action for risk deletion: it asks the activity to remove the requesting item's
 * risk, passing the row position captured when delete was tapped.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.View;

class RiskDeleteConfirmListener implements View.OnClickListener {
    final int position;
    final RiskDeleteRequestListener requester;

    RiskDeleteConfirmListener(RiskDeleteRequestListener requester, int position) {
        this.requester = requester;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        requester.activity.removeRisk(requester.item.getRisk(),position);
    }
}
