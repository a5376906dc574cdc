/*
 * Loads the company item list from the server and overlays answers saved locally under cacheKey,
 * so unsubmitted edits reappear. Each server entry is merged with the cached entry sharing its
 * risk item id, then wrapped in a CompanyInfoEditAdapter. The adapters go to resultMap under
 * "items", and the merged list is returned.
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
import app.form.item.CompanyInfoEditAdapter;
import app.util.PrefsHelper;
import app.util.StringUtils;

/**
 * 环评类 企业基本信息调查表
 */
public class CompanyItemListTask extends TokenRequestTask {
    private String cacheKey;


    public CompanyItemListTask(Context context, String cacheKey) {
        super(context);
        this.cacheKey = cacheKey;
    }

    @Override
    public Object parseResponse(String data) {

        String cachedJson = PrefsHelper.getStringOrEmpty(context, cacheKey);
        Type cacheToken = new CompanyItemTypeToken().getType();
        ArrayList<FkCompanyInfo> cache = new Gson().fromJson(cachedJson, cacheToken);

        Type type = new CompanyItemTypeToken().getType();
        ArrayList<FkCompanyInfo> list = new Gson().fromJson(data, type);
        List<Object> items = new ArrayList<>();

        int size = StringUtils.isNotEmpty(list) ? list.size() : 0;
        for (int i = 0; i < size; ++i) {
            FkCompanyInfo companyInfo = list.get(i);
            // Merging changes the server entity in place, so the returned list carries the cached
            // values too.
            mergeCompanyInfo(cache, companyInfo);
            items.add(new CompanyInfoEditAdapter(companyInfo));
        }
        resultMap.put("items", items);
        return list;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/env_task_company/item_list");
    }

    /**
     * Copies finalResult, oldId and description from the first cached entry whose riskItemId
     * matches the target's. For example, a cached answer for riskItemId 7 overrides server item 7,
     * and items without a match keep the server values.
     */
    private void mergeCompanyInfo(ArrayList<FkCompanyInfo> cache, FkCompanyInfo target) {
        if (cache == null) {
            return;
        }
        for (FkCompanyInfo companyInfo : cache) {
            if (companyInfo.getRiskItemId() == target.getRiskItemId()) {
                target.setFinalResult(companyInfo.getFinalResult());
                target.setOldId(companyInfo.getOldId());
                target.setDescription(companyInfo.getDescription());
                break;
            }
        }
    }
}
