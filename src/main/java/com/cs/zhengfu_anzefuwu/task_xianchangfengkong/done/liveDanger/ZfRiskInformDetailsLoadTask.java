/*
 * A token-authenticated request for one scene task's details. It parses the whole response body
 * with Gson into a single ZfRiskInformDetails object and returns that object.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

public class ZfRiskInformDetailsLoadTask extends TokenRequestTask {

    public ZfRiskInformDetailsLoadTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String response) {
        Gson gson = new Gson();
        return gson.fromJson(response, ZfRiskInformDetails.class);
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/gov_report/scene_task_show");
    }
}
