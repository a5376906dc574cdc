/*
 * Handles the remark request's reply: it turns the "result" entry into a string, parses it with
 * Gson into CzbTasks.Remark and passes it to showRemark on the activity. Failures are ignored.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.remark;

import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.common.listener.ResultListener;
import com.google.gson.Gson;

import java.util.Map;

class RemarkCallback implements ResultListener {

    final CzbRemarkDetailActivity activity;

    RemarkCallback(CzbRemarkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {

        // toString needs a non-null "result" entry, and the text must be JSON that matches Remark.
        String result = resultMap.get("result").toString();
        CzbTasks.Remark remark = new Gson().fromJson(result, CzbTasks.Remark.class);
        activity.showRemark(remark);
    }

    @Override
    public void onFailure(Map<String, Object> map) {

    }

}
