/*
 * Requests company data by POST from a URL given at construction and maps the whole JSON reply
 * onto one Company with Gson; the three overrides supply method, address and parsing to the
 * inherited task.
 */
package com.cs.safetyadviser.create;

import android.content.Context;

import com.cs.jeeancommon.task.BaseSourceRequestTask;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.cs.safetyadviser.chooseCompany.Company;
import com.google.gson.Gson;

public class CompanyRequestTask extends TokenRequestTask {
    String url;

    public CompanyRequestTask(Context context, String url) {
        super(context);
        this.url = url;
    }


    @Override
    public Object parseResponse(final String response) {
        return new Gson().fromJson(response, Company.class);
    }

    @Override
    protected BaseSourceRequestTask.RequestType getRequestType() {
        return BaseSourceRequestTask.RequestType.POST;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
