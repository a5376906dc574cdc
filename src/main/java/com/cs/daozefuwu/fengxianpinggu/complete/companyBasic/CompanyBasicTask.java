/*
 * Fetches a task's company-information entries from the safe_situation_show endpoint and parses
 * the JSON array into CompanyInfo objects with Gson. Each entry is also wrapped in a
 * CompanyBasicItem, and that list is put under "items" in resultMap while the parsed CompanyInfo
 * list is returned.
 */
package com.cs.daozefuwu.fengxianpinggu.complete.companyBasic;

import android.content.Context;

import app.util.StringUtils;
import app.api.domain.ApiDomain;

import com.cs.daozefuwu.fengxianpinggu.execute.companyBasic.CompanyInfo;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CompanyBasicTask extends TokenRequestTask {

    public CompanyBasicTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String data) {
        Gson gson = new Gson();
        // The token instance only supplies the list's full generic type to Gson.
        List<CompanyInfo> infos= gson.fromJson(data,new CompanyInfoListToken(this).getType());
        List<CompanyBasicItem> items = new ArrayList<>();
        // With no entries, an empty items list is still stored.
        if (StringUtils.hasItems(infos)) {
            for (int i = 0, size = infos.size(); i < size; i++) {
                CompanyInfo info = infos.get(i);
                CompanyBasicItem item = new CompanyBasicItem(info);
                items.add(item);
            }
        }
        resultMap.put("items", items);
        return infos;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/report/safe_situation_show");
    }
}
