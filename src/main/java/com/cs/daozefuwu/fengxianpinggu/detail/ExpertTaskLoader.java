/*
 * Request task for the expert task-detail endpoint that turns the response body into a TaskDetail
 * with Gson.
 */
package com.cs.daozefuwu.fengxianpinggu.detail;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.daozefuwu.common.entity.TaskDetail;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

public class ExpertTaskLoader extends TokenRequestTask {
    public ExpertTaskLoader(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String response) {
        // A new Gson is built on each call. JSON fields map onto TaskDetail, and an empty body
        // yields null.
        return new Gson().fromJson(response, TaskDetail.class);
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/task/expert_task_show");
    }
}
