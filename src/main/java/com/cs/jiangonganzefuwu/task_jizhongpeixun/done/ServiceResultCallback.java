/*
 * Handles the reply to a result request: parses the "result" JSON into a ServiceResult, stores it
 * on fragment.result and binds it into the fragment; onFailure leaves everything unchanged.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.done;

import com.cs.common.listener.ResultListener;
import com.google.gson.Gson;

import java.util.Map;

//callback
class ServiceResultCallback implements ResultListener {
    final JzTaskSomeResultFragment fragment;

    ServiceResultCallback(JzTaskSomeResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        // The map is expected to hold a non-null "result" entry whose toString() is JSON.
        String json = map.get("result").toString();

        fragment.result = new Gson().fromJson(json, ServiceResult.class);
        fragment.bindResult(fragment.result);
    }

    @Override
    public void onFailure(Map<String, Object> map) {

    }
}
