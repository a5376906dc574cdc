/*
 * Callback for the result-details request. It parses the result entry into a TaskResult and stores
 * it on the fragment first, so isDone can see it, then calls fillResult.
 */
package com.cs.anzefuwu.task_ruchangpeixun.done;

import com.cs.anzefuwu.task_jizhongpeixun.detail.TaskResult;
import com.cs.common.listener.ResultListener;
import com.google.gson.Gson;

import java.util.Map;

class ResultDataListener implements ResultListener {
    final RcpxBlogResultFragment fragment;
    ResultDataListener(RcpxBlogResultFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(Map<String, Object> params) {
        String result = params.get("result").toString();
        Gson gson = new Gson();
        this.fragment.result = gson.fromJson(result, TaskResult.class);
        this.fragment.fillResult(this.fragment.result);
    }

    /**
     * On failure nothing happens, so the content layout stays hidden.
     */
    @Override
    public void onFailure(Map<String, Object> params) {

    }
}
