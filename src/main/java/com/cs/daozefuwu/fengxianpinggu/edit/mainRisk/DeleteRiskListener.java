/*
 * Handles the server's reply to a main risk deletion. On success it removes the row at the stored
 * position and publishes the deleted risk on ACTION_UPDATE_MAIN_RISK. Failure leaves the list
 * unchanged.
 */
package com.cs.daozefuwu.fengxianpinggu.edit.mainRisk;

import com.cs.common.listener.ResultListener;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubForm;

import java.util.Map;

class DeleteRiskListener implements ResultListener {

    final EditMainRiskListActivity activity;
    final int position;
    final SubForm.Risks risks;

    DeleteRiskListener(EditMainRiskListActivity activity, int position, SubForm.Risks risks) {
        this.activity = activity;
        this.position = position;
        this.risks = risks;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        // The position is the one captured when the delete was requested, so it points at the
        // right row only if the list has not been reordered meanwhile.
        activity.adapter.removeItem(position);

        activity.rxBus.post("ACTION_UPDATE_MAIN_RISK", risks);
    }

    @Override
    public void onFailure(Map<String, Object> data) {

    }

}
