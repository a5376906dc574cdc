/*
 * Request task for the sign-in and sign-out detail endpoints. The caller supplies the path, which
 * getUrl resolves against the API domain, and Gson parses the response body into a RentSignInfo.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.detail;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

/**
 * 签到Task
 */
public class SignInfoTask extends TokenRequestTask {

    //签到/签退详情接口路径
    private String path = "";

    public SignInfoTask(Context context, String url) {
        super(context);
        path = url;
    }

    @Override
    public Object parseResponse(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response, RentSignInfo.class);
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain(path);
    }
}
