/*
 * Fetches one scene hazard from /report/scene_task_show and has Gson parse the reply body into a
 * RentHiddenDanger.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.danger;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

public class RentHiddenDangerLoader extends TokenRequestTask {
    public RentHiddenDangerLoader(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String json) {
        // A JSON null body gives null, which leaves the detail screen empty.
        return new Gson().fromJson(json, RentHiddenDanger.class);
    }

    @Override
    public String getUrl() {

        return ApiDomain.resolveDomain("/report/scene_task_show");
    }
}
