/*
 * Receives the completion data for each report section, stores it on the activity and asks the
 * activity to refresh section status.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import com.cs.common.listener.ResultListener;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkHzEditNum;

import java.util.Map;

class EditNumLoadCallback implements ResultListener {
    final FkHzEditReportActivity activity;

    EditNumLoadCallback(FkHzEditReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        // The result entry is cast directly, so a value of any other type throws
        // ClassCastException.
        activity.editNum = (FkHzEditNum) map.get("result");
        activity.refreshSectionStatus();
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
