/*
 * Takes the remark request's result, parses its "result" entry with Gson into a ServiceRemark and
 * hands it to FkRemarkDetailActivity.showRemark.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.remark;

import com.cs.anzefuwu.task_jizhongpeixun.detail.TaskResult;
import com.cs.common.listener.RequestListener;
import com.google.gson.Gson;

import java.util.Map;

class ServiceRemarkListener implements RequestListener {

    final FkRemarkDetailActivity activity;

    ServiceRemarkListener(FkRemarkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // The entry is turned into a string before parsing; if "result" is absent, get returns
        // null and toString throws a NullPointerException.
        String json = result.get("result").toString();
        TaskResult.ServiceRemark serviceRemark = new Gson().fromJson(json, TaskResult.ServiceRemark.class);
        activity.showRemark(serviceRemark);
    }

    @Override
    public void onFailure(Map<String, Object> result) {

    }
}
