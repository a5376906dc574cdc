/*
 * Fetches one expert's credit summary. The expert id is appended to the URL path, addCommonParams
 * empties the params, and the JSON body is parsed with Gson into an EvaluationCenterHeader.
 */
package com.cs.evaluatecenter;

import android.content.Context;

import com.cs.jeeancommon.task.BaseSourceRequestTask;
import com.google.gson.Gson;

import java.util.Map;

import app.api.domain.ApiDomain;

public class EvaluateDetailTask extends BaseSourceRequestTask {

    private long expertId;

    public EvaluateDetailTask(Context context, long expertId) {
        super(context);
        this.expertId = expertId;
    }

    @Override
    public Object parseResponse(String textResult) {
        Gson gson = new Gson();
        return gson.fromJson(textResult, EvaluationCenterHeader.class);
    }


    @Override
    protected RequestType getRequestType() {
        return RequestType.JSON;
    }

    @Override
    public String getUrl() {
        // Example: expert 42 gives the detail URL followed by "/42".
        return ApiDomain.serviceUrl("/credit/expert/evaluate/detail") + "/" + expertId;
    }

    @Override
    protected void addCommonParams(Map<String, Object> params) {
        // Clears the given map, so the expert is identified only by the URL path.
        params.clear();
    }

}
