/*
 * Token-carrying request task for the insurance service details endpoint, whose JSON response body
 * is turned into a ServiceDetails.
 */
package com.cs.anzefuwu.task_details;

import android.content.Context;

import app.api.domain.ApiDomain;
import com.cs.anzefuwu.task_details.entity.ServiceDetails;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

public class ServiceDetailsTask extends TokenRequestTask {
    public ServiceDetailsTask(Context context) {
        super(context);
    }

    /**
     * 解析服务详情
     */
    @Override
    public Object parseResponse(String response) {
        // Gson fills fields by their snake_case names through the no-arg constructor. Malformed
        // JSON throws JsonSyntaxException.
        ServiceDetails serviceObject = new Gson().fromJson(response, ServiceDetails.class);
        return serviceObject;
    }

    /**
     * 安责服务-服务详情
     */
    @Override
    public String getUrl() {
        return ApiDomain.insuranceUrl("/insure_service/show");
    }
}
