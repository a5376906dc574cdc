/*
 * Requests the company safety situation from the /gov_report/get_safe_situation endpoint through
 * the token-based request task and parses the JSON array into ZfCompanyInfoInEditReport entries.
 * Each entry is wrapped in a CompanyBasicAdapter list item stored in resultMap under "items",
 * while the raw list is returned.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.companyBasic;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic.ZfCompanyInfoInEditReport;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CompanyBasicLoader extends TokenRequestTask
{
    public CompanyBasicLoader(Context context) { super(context); }

    @Override
    public Object parseResponse(String jsonText) {
        // The TypeToken subclass keeps the element type, so Gson builds ZfCompanyInfoInEditReport
        // objects rather than generic maps.
        final Type type = new CompanyInfoListType(this).getType();
        List<ZfCompanyInfoInEditReport> companies = new Gson().fromJson(jsonText, type);
        List<CompanyBasicAdapter> companyHolders = new ArrayList<>();
        // When this check fails, an empty item list is still stored under "items".
        if (StringUtils.isNotEmpty(companies)) {
            final int count = companies.size();
            for (int i = 0; i < count; i++) {
                companyHolders.add(new CompanyBasicAdapter(companies.get(i)));
            }
        }
        resultMap.put("items", companyHolders);
        return companies;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/gov_report/get_safe_situation");
    }
}
