/*
 * Stores a loaded task detail on the report activity and has the activity bind it to the screen; a
 * failure changes nothing.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import com.cs.common.listener.ResultListener;
import com.cs.huanzefuwu.task_huanzefengkong.entity.HzFkTaskDetail;

import java.util.Map;

class TaskDetailLoadCallback implements ResultListener {
    final FkHzEditReportActivity activity;

    TaskDetailLoadCallback(FkHzEditReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        activity.taskDetail = (HzFkTaskDetail) map.get("result");
        // Runs after the assignment, when activity.taskDetail already holds the new detail.
        activity.bindTaskDetail();
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
