/*
 * Replaces the rows of FkHzManagementStatusActivity's adapter with the "result" list from a
 * successful query.
 */
package com.cs.huanzefuwu.task_huanzefengkong.list;

import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

class ManagementStatusResultListener implements ResultListener {
    final FkHzManagementStatusActivity activity;

    ManagementStatusResultListener(FkHzManagementStatusActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(Map<String, Object> result) {
        // Clearing first makes each success a full replacement, so repeated loads do not stack
        // duplicate rows.
        activity.adapter.clear();
        List list = (List) result.get("result");
        activity.adapter.addItems(0, list);
        activity.adapter.notifyDataSetChanged();
    }

    public void onFailure(Map<String, Object> map) {

    }
}
