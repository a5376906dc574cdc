/*
 * Requests one main risk's details from the report endpoint with the token request base and parses
 * the JSON body into a MainRiskDetails with Gson.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.mainRisk;

import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

public class MainRiskDetailsTask extends TokenRequestTask {
    public MainRiskDetailsTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String content) {
        // The returned object is what MainRiskDetailsListener reads back from the result map.
        MainRiskDetails mainRiskDetails = new Gson().fromJson(content, MainRiskDetails.class);
        return mainRiskDetails;
    }

    @Override
    public String getUrl() {
        return ApiDomain.insuranceUrl("/report/main_risk_show");
    }
}
