/*
 * Fetches a task's company entries and turns the JSON array into list rows. Gson parses the body
 * into models, and each model is wrapped in a CompanyBasicInfoItem. The rows go under "items" in
 * resultMap, and the bare models are returned.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.companyBasic;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CompanyBasicInfoLoader extends TokenRequestTask {

    public CompanyBasicInfoLoader(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String response) {
        // The TypeToken subclass keeps the generic List<CompanyBasicInfo> type at runtime, so Gson
        // builds CompanyBasicInfo elements.
        Type listType = new CompanyBasicInfoListType(this).getType();
        List<CompanyBasicInfo> models = new Gson().fromJson(response, listType);
        List<CompanyBasicInfoItem> items = new ArrayList<>();
        if (StringUtils.isNotEmpty(models)) {
            int len = models.size();
            for (int i = 0; i < len; i++) {
                CompanyBasicInfo model = models.get(i);
                items.add(new CompanyBasicInfoItem(model));
            }
        }
        resultMap.put("items", items);
        return models;
    }

    @Override
    public String getUrl() {
        // CompanyBasicManageLoader uses this same path; only the category parameter sent by each
        // activity differs.
        return ApiDomain.insuranceUrl("/report/safe_situation_show");
    }
}
