/*
 * Gives the base request task the company evaluation address under the insurance domain, and a
 * parser that turns the JSON reply into a TaskEvaluate with Gson.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.evaluation;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

public class CompanyEvaluateTask extends TokenRequestTask {
    public CompanyEvaluateTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String response) {
        return new Gson().fromJson(response, TaskEvaluate.class);
    }

    @Override
    public String getUrl() {
        return ApiDomain.insuranceUrl("/credit/company_evaluate");
    }
}
