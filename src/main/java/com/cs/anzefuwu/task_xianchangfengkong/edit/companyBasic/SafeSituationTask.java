/*
 * Loads the company safe-situation question list for the edit screen from the insurance domain.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.companyBasic;

import android.content.Context;

import app.api.domain.ApiDomain;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SafeSituationTask extends TokenRequestTask {

    public SafeSituationTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String body) {
        // The token subclass supplies the full generic type, so Gson builds
        // CompanyInfoInEditReport elements instead of generic maps; the activity later casts this
        // list back when it builds rows.
        Type type = new CompanyInfoListTypeToken(this).getType();
        ArrayList<CompanyInfoInEditReport> reports = new Gson().fromJson(body, type);
        return reports;
    }

    @Override
    public String getUrl() {
        return ApiDomain.insuranceUrl("/report/safe_situation_show");
    }
}
