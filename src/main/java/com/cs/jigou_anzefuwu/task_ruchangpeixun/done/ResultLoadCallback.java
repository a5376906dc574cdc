/*
 * Handles the task-result response by parsing its result entry as JSON into a JgEmergencyResult,
 * storing it on the fragment and rendering it.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.done;

import com.cs.common.listener.ResultListener;
import com.google.gson.Gson;

import java.util.Map;

class ResultLoadCallback implements ResultListener {
    final JgServiceTaskResultFragment fragment;

    ResultLoadCallback(JgServiceTaskResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        String resultJson = map.get("result").toString();
        // Stored before showResult so that isTaskDone, which reads this field, sees the new
        // status.
        fragment.emergencyResult = new Gson().fromJson(resultJson, JgEmergencyResult.class);
        fragment.showResult(fragment.emergencyResult);
    }

    @Override
    public void onFailure(Map<String, Object> map) {

    }
}
