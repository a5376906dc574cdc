/*
 * Request task, a TokenRequestTask, for the main risk detail endpoint: getUrl resolves the path
 * through ApiDomain, and parseResponse turns the JSON body into one ZfMainRiskDetails, the type
 * ZfMainRiskDetailsListener casts its result to.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk;

import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

public class ZfMainRiskDetailTask extends TokenRequestTask {

    public ZfMainRiskDetailTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data, ZfMainRiskDetails.class);
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/gov_report/main_risk_show");
    }
}
