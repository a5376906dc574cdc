/*
 * Parses the "result" entry of the result-details response into a TaskResult with Gson. It stores
 * the TaskResult on the result fragment for the click listeners and then has the fragment display
 * it.
 */
package com.cs.anzefuwu.task_biaozhunhua.done;

import com.cs.anzefuwu.task_jizhongpeixun.detail.TaskResult;
import com.cs.common.listener.ResultListener;
import com.google.gson.Gson;

import java.util.Map;

class TaskResultCallback implements ResultListener {

    final BzhOtherResultFragment fragment;

    TaskResultCallback(BzhOtherResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        String uuid = data.get("result").toString();
        fragment.result = new Gson().fromJson(uuid, TaskResult.class);
        // The field is assigned before this call because showResult reads it to decide whether the
        // task is done.
        fragment.showResult(fragment.result);
    }

    @Override
    public void onFailure(Map<String, Object> data) {

    }

}
