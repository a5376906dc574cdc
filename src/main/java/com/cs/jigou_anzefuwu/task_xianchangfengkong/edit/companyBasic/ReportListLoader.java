/*
 * Request task that fetches the safety-situation rows from /report/get_safe_situation and parses
 * the response body into a list of JgCompanyInfoInEditReport with Gson. The returned list is what
 * the edit screen reads as its result and wraps into list items.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.companyBasic;

import app.util.StringUtils;
import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ReportListLoader extends TokenRequestTask {

    public ReportListLoader(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String response) {
        // The TypeToken subclass keeps the element type, which a plain ArrayList class would lose.
        Type reportListType = new ReportListTypeToken(this).getType();
        ArrayList<JgCompanyInfoInEditReport> reports = new Gson().fromJson(response, reportListType);
        int size = StringUtils.isNotEmpty(reports) ? reports.size() : 0;
        for (int i = 0; i < size; i++) {
            JgCompanyInfoInEditReport report = reports.get(i);
        }
        return reports;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/report/get_safe_situation");
    }
}
