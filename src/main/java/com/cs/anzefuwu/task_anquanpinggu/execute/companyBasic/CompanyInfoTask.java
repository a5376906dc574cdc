/*
 * Requests a company's basic-information questions and parses the JSON reply into a
 * List<CompanyInfo> with the matching type token.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.companyBasic;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 读取企业基本情况
 */
public class CompanyInfoTask extends TokenRequestTask {

    public CompanyInfoTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String response) {
        // The anonymous-style subclass keeps the generic type, so Gson creates CompanyInfo
        // elements rather than untyped maps.
        Type type = new CompanyInfoTypeToken(this).getType();
        return new Gson().fromJson(response, type);
    }

    @Override
    public String getUrl() {
        return ApiDomain.insuranceUrl("/task_company/show");
    }
}
