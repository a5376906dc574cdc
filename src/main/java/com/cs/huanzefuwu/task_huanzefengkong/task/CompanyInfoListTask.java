/*
 * Parses the company basic-information response into a list of FkCompanyInfo and wraps each entry
 * in a BasicSituationAdapter for display. It stores those rows in resultMap under "items" and
 * returns the parsed list itself.
 */
package com.cs.huanzefuwu.task_huanzefengkong.task;

import android.content.Context;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.api.domain.ApiDomain;
import app.form.item.BasicSituationAdapter;
import app.util.StringUtils;

/**
 * description: 查询企业基本信息
 */
public class CompanyInfoListTask extends TokenRequestTask {
    public CompanyInfoListTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String data) {

        Type type = new CompanyListTypeToken().getType();
        List<FkCompanyInfo> list = new Gson().fromJson(data, type);

        List<Object> items = new ArrayList<>();
        // A null or empty parse still puts an empty items list rather than leaving the key out.
        if (StringUtils.isNotEmpty(list)) {
            int count = list.size();
            for (int i = 0; i < count; ++i) {
                FkCompanyInfo item = list.get(i);
                items.add(new BasicSituationAdapter(item));
            }
        }
        resultMap.put("items", items);
        // Callers get the raw entities as the result and the adapters through resultMap.
        return list;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/env_task_company/show_company_info");
    }
}
