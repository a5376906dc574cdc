/*
 * Fetches a task's detail from the expert task endpoint through the token request base class and
 * turns the reply into a TaskDetail with Gson.
 */
package com.cs.daozefuwu.fengxianpinggu.execute;

import android.content.Context;

import com.cs.daozefuwu.common.entity.TaskDetail;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import app.api.domain.ApiDomain;

public class TaskDetailTask extends TokenRequestTask {
    public TaskDetailTask(Context context) {
        super(context);
    }
    @Override
    public Object parseResponse(String response) {
        Gson gson = new Gson();
        TaskDetail data = gson.fromJson(response, TaskDetail.class);
        // The raw reply is also kept under "json" in resultMap.
        resultMap.put("json", response);
        return data;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/task/expert_task_show");
    }
}
