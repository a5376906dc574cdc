/*
 * Parses the /env_task/has_write response straight into an FkHzEditNum, which is returned as the
 * task's result; unlike the list tasks, it puts nothing into resultMap.
 */
package com.cs.huanzefuwu.task_huanzefengkong.task;

import android.content.Context;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkHzEditNum;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import app.api.domain.ApiDomain;

/**
 * 判断是否可编辑
 */
public class EditNumTask extends TokenRequestTask {
    public EditNumTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String data) {
        return new Gson().fromJson(data, FkHzEditNum.class);
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/env_task/has_write");
    }
}
