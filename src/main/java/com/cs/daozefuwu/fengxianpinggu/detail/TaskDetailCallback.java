/*
 * Handles the task-detail response for TasksDetailsActivity. On success it shows the hidden
 * details layout and hands the parsed TaskDetail to fillDetails; on failure it does nothing, so
 * the layout stays hidden.
 */
package com.cs.daozefuwu.fengxianpinggu.detail;

import android.view.View;

import com.cs.common.listener.ResultListener;
import com.cs.daozefuwu.common.entity.TaskDetail;

import java.util.Map;

class TaskDetailCallback implements ResultListener {
    final TasksDetailsActivity activity;

    TaskDetailCallback(TasksDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> params) {
        this.activity.detailsLayout.setVisibility(View.VISIBLE);
        // The result is cast directly, so it must be the TaskDetail produced by ExpertTaskLoader;
        // fillDetails reads it without a null check.
        TaskDetail detail = (TaskDetail) params.get("result");
        this.activity.fillDetails(detail);
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
