/*
 * Handles the service result response: its "result" entry is parsed by Gson into a
 * ZfEmergencyResult, stored on the result fragment, and then rendered there.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.done;

import com.cs.common.listener.ResultListener;
import com.google.gson.Gson;

import java.util.Map;

class ResultLoadCallback implements ResultListener {

    final ZfServiceTaskResultFragment resultFragment;

    ResultLoadCallback(ZfServiceTaskResultFragment resultFragment) {
        this.resultFragment = resultFragment;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        String json = resultMap.get("result").toString();
        Gson gson = new Gson();
        ZfEmergencyResult result =
                gson.fromJson(json, ZfEmergencyResult.class);
        // The field must be set before binding, because bindResult decides done status through
        // isTaskDone, which reads this field rather than its argument.
        resultFragment.result = result;
        resultFragment.bindResult(result);

    }

    @Override
    public void onFailure(Map<String, Object> resultMap) {
    }
}
