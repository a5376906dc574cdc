/*
 * Requests one company's detail with the user's token and parses the response's data field into a
 * single TycCompany. The caller supplies the tyc_id parameter.
 */
package com.cs.jeeancommon.module.tianyancha;

import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

public class CompanyDetailTask extends TokenRequestTask
{
    public CompanyDetailTask(Context context)
    {
        super(context);
    }

    @Override
    public Object parseResponse(String json)
    {
        return new Gson().fromJson(json, TycCompany.class);
    }

    @Override
    public String getUrl()
    {
        return ApiDomain.resolveDomain("/insur_organ/company_show_tyc");
    }
}
