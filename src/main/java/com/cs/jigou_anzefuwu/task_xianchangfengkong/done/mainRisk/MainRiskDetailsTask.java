/*
 * Token request for one main risk's details; getUrl resolves the main_risk_show path against the
 * API domain, and parseResponse turns the JSON body into a JgMainRiskDetails with Gson.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk;

import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;

import com.google.gson.Gson;

public class MainRiskDetailsTask extends TokenRequestTask {
    public MainRiskDetailsTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response,JgMainRiskDetails.class);
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/report/main_risk_show");
    }
}
