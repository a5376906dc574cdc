/*
 * Fetches an expert task detail from the insurance domain and parses it into FkTaskDetail.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit;

import android.content.Context;

import app.api.domain.ApiDomain;
import com.cs.anzefuwu.task_xianchangfengkong.detail.FkTaskDetail;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

public class TaskDetailTask extends TokenRequestTask {
    public TaskDetailTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String body) {
        FkTaskDetail detail = new Gson().fromJson(body, FkTaskDetail.class);
        // The raw body is also stored in the task's params under "json", so code that reads params
        // later can reuse the exact server JSON without re-serializing it.
        params.put("json", body);
        return detail;
    }

    @Override
    public String getUrl() {
        return ApiDomain.insuranceUrl("/task/expert_task_show");
    }
}
