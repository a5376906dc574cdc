/*
 * Fetches a company's main-risk list, parses the JSON array into CompanyMianRisk objects with Gson
 * and wraps each one in a CompanyMianRiskAdapter list item.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.mainRisk;

import app.util.StringUtils;
import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 主要风险列表
 */

public class MainRiskListTask extends TokenRequestTask {
    public MainRiskListTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String content) {
        // The TypeToken subclass keeps the generic List<CompanyMianRisk> type, which Gson needs to
        // build list elements of the right class.
        Type type = new MainRiskListTypeToken(this).getType();
        List<CompanyMianRisk> risk = new Gson().fromJson(content, type);
        List<CompanyMianRiskAdapter> items = new ArrayList<>();
        // A null or empty parse skips the loop, so "items" still holds an empty list.
        if(StringUtils.hasItems(risk)){
            int size = risk.size();
            for (int i = 0; i < size; i++) {
                CompanyMianRisk companyMianRisk = risk.get(i);
                items.add(new CompanyMianRiskAdapter(companyMianRisk));
            }
        }
        // The adapters go into resultMap under "items", while the raw risk list is what gets
        // returned.
        resultMap.put("items", items);
        return risk;
    }

    @Override
    public String getUrl() {
        return ApiDomain.insuranceUrl("/report/main_risk_list");
    }
}
