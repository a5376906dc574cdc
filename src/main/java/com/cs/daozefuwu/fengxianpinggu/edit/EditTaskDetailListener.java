/*
 * Stores the loaded task detail on TaskEditActivity so its section editors can be opened with it;
 * a failed load leaves the field null.
 */
package com.cs.daozefuwu.fengxianpinggu.edit;

import com.cs.common.listener.ResultListener;
import com.cs.daozefuwu.common.entity.TaskDetail;

import java.util.Map;

class EditTaskDetailListener implements ResultListener {
    final TaskEditActivity activity;

    EditTaskDetailListener(TaskEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> params) {
        // The result is cast directly, so it must be a TaskDetail.
        this.activity.taskDetail = (TaskDetail) params.get("result");
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
