/*
 * Parses the expert task detail response into an HzFkTaskDetail, which is returned as the result.
 * It also keeps the unparsed JSON text under "json" in resultMap, so both forms reach the caller.
 */
package com.cs.huanzefuwu.task_huanzefengkong.task;

import android.content.Context;

import com.cs.huanzefuwu.task_huanzefengkong.entity.HzFkTaskDetail;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import app.api.domain.ApiDomain;

/**
 * description: 任务细节
 */
public class TaskDetailTask extends TokenRequestTask {
    public TaskDetailTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String data) {
        HzFkTaskDetail result = new Gson().fromJson(data, HzFkTaskDetail.class);
        resultMap.put("json", data);
        return result;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/task/expert_task_show");
    }
}
