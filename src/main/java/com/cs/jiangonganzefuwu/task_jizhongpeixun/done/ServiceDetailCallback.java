/*
 * Handles the reply to a detail request: parses the "result" entry into a ServiceDetail, passes it
 * to the fragment's activityListener when one is set, and then binds it into the fragment.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.done;

import com.cs.common.listener.ResultListener;
import com.google.gson.Gson;

import java.util.Map;

//callback
class ServiceDetailCallback implements ResultListener {
    final JzTaskSomeDetailFragment fragment;

    ServiceDetailCallback(JzTaskSomeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        // The map is expected to hold a non-null "result" entry whose toString() gives JSON that
        // Gson can parse.
        String json = map.get("result").toString();
        ServiceDetail detail = new Gson().fromJson(json, ServiceDetail.class);
        if (fragment.activityListener != null) {
            fragment.activityListener.onServiceDetail(detail);
        }
        fragment.bindDetail(detail);
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
