/*
 * Fetches the company basic info answers for one category and converts them into list items.
 * parseResponse deserializes the JSON into a list of CompanyInfo through CompanyInfoListToken. It
 * then wraps each entry in a CompanyInfoItem that shares one answer click listener and stores
 * those items in resultMap under "items". The parsed CompanyInfo list is returned as the task
 * result.
 */
package com.cs.daozefuwu.fengxianpinggu.edit.companyBasic;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.daozefuwu.fengxianpinggu.execute.companyBasic.CompanyInfo;
import com.cs.daozefuwu.fengxianpinggu.execute.companyBasic.CompanyInfoItem;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SafeSituationLoadTask extends TokenRequestTask {

    private CompanyInfoItem.AnswerClickListener listener;

    private String category;

    public SafeSituationLoadTask(Context context, String category, CompanyInfoItem.AnswerClickListener listener) {
        super(context);
        this.category = category;
        this.listener = listener;
    }

    @Override
    public Object parseResponse(String json) {
        Gson gson = new Gson();
        // A concrete TypeToken subclass is required because a plain List.class would lose the
        // CompanyInfo element type.
        Type type = new CompanyInfoListToken(this).getType();

        List<CompanyInfo> infos = gson.fromJson(json, type);
        List<CompanyInfoItem> items = new ArrayList<>();

        // A null parse result, for example from an empty body, gives zero items and an empty
        // "items" list rather than an exception.
        int size = infos != null ? infos.size() : 0;

        for (int i = 0; i < size; i++) {
            CompanyInfo info = infos.get(i);
            // The third argument is true only when category equals "actuality", and the comparison
            // is written so a null category yields false.
            CompanyInfoItem item = new CompanyInfoItem(context, info, "actuality".equals(category));
            item.setListener(listener);
            items.add(item);
        }
        // Callers read the display items from resultMap, while the return value carries the raw
        // CompanyInfo list.
        resultMap.put("items", items);
        return infos;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/report/safe_situation_show");
    }
}
