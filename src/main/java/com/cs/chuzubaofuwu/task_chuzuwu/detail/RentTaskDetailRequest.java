/*
 * Describes the task detail call. getUrl resolves "/task/show" through ApiDomain, and
 * parseResponse turns the JSON body into a RentTaskDetail with a new default Gson, returned as
 * Object.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.detail;

import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

/**
 * 获取出租屋任务详情
 */

public class RentTaskDetailRequest extends TokenRequestTask {
    public RentTaskDetailRequest(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String json) {
        return new Gson().fromJson(json, RentTaskDetail.class);
    }


    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/task/show");
    }
}
