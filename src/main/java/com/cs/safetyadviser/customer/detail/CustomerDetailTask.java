/*
 * Request task for one customer's detail: getUrl resolves the show endpoint against the API
 * domain, and parseResponse maps the whole response body onto CustomerDetail with Gson.
 */
package com.cs.safetyadviser.customer.detail;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

public class CustomerDetailTask extends TokenRequestTask {
    public CustomerDetailTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String responseText) {
        Gson gson = new Gson();
        return gson.fromJson(responseText, CustomerDetail.class);
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/adviser_bind_company/show");
    }
}
