/*
 * Handles the reply to JzpxTaskResultFragment's result request by parsing the "result" entry into
 * a TaskResult with Gson, storing it on the fragment and binding it to the views. On failure
 * nothing happens, so taskResult stays null and the layout stays hidden.
 */
package com.cs.anzefuwu.task_jizhongpeixun.done;

import com.cs.anzefuwu.task_jizhongpeixun.detail.TaskResult;
import com.cs.common.listener.ResultListener;
import com.google.gson.Gson;

import java.util.Map;

class TaskResultListener implements ResultListener {
    private final JzpxTaskResultFragment fragment;

    TaskResultListener(JzpxTaskResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        Object result = resultMap.get("result");
        String json = result.toString();
        Gson gson = new Gson();
        // Stored before binding, because bindResult and isTaskDone read the field and not just the
        // argument.
        fragment.taskResult = gson.fromJson(json, TaskResult.class);
        fragment.bindResult(fragment.taskResult);
    }

    @Override
    public void onFailure(Map<String, Object> resultMap) {

    }
}
