/*
 * Fetches a task's CompanyBasicManage entries and turns the JSON array into rows. Gson parses the
 * body into models, and each model is wrapped in a CompanyBasicManageItem. The rows go under
 * "items" in resultMap, and the bare models are returned.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.companyManagement;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CompanyBasicManageLoader extends TokenRequestTask {

    public CompanyBasicManageLoader(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String response) {
        // The TypeToken subclass keeps List<CompanyBasicManage> at runtime, so Gson builds typed
        // elements.
        Type listType = new CompanyBasicManageListType(this).getType();
        List<CompanyBasicManage> models = new Gson().fromJson(response, listType);
        List<CompanyBasicManageItem> items = new ArrayList<>();
        // When StringUtils.isNotEmpty rejects the list, items stays empty but is still stored.
        if (StringUtils.isNotEmpty(models)) {
            int len = models.size();
            for (int i = 0; i < len; i++) {
                CompanyBasicManage model = models.get(i);
                items.add(new CompanyBasicManageItem(model));
            }
        }
        resultMap.put("items", items);
        return models;
    }

    @Override
    public String getUrl() {
        return ApiDomain.insuranceUrl("/report/safe_situation_show");
    }
}
