/*
 * Shows the company basic-information survey with locally cached answers laid over the server's
 * data. parseResponse reads the list cached under cacheKey and merges each server entry with the
 * cached entry that has the same task item id. It wraps each merged entry in a CompanyInfoAdapter,
 * stores the rows under "items" in resultMap, and returns the merged list.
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
import app.form.item.CompanyInfoAdapter;
import app.util.PrefsHelper;
import app.util.StringUtils;

/**
 * 环评类 企业基本信息调查表
 */
public class ShowCompanyInfoTask extends TokenRequestTask {


    private String cacheKey;


    public ShowCompanyInfoTask(Context context, String cacheKey) {
        super(context);
        this.cacheKey = cacheKey;
    }

    @Override
    public Object parseResponse(String data) {

        // The cache is read on every parse; this task never writes it.
        String cachedJson = PrefsHelper.getStringOrEmpty(context, cacheKey);
        Type cacheToken = new ShowCompanyTypeToken().getType();
        ArrayList<FkCompanyInfo> cache = new Gson().fromJson(cachedJson, cacheToken);

        Type type = new ShowCompanyTypeToken().getType();
        ArrayList<FkCompanyInfo> list = new Gson().fromJson(data, type);
        List<Object> items = new ArrayList<>();

        int size = StringUtils.isNotEmpty(list) ? list.size() : 0;
        for (int i = 0; i < size; ++i) {
            FkCompanyInfo companyInfo = list.get(i);
            mergeCompanyInfo(cache, companyInfo);
            items.add(new CompanyInfoAdapter(companyInfo));
        }
        resultMap.put("items",items);
        return list;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/env_task_company/show_company_info");
    }

    /**
     * Copies finalResult, oldId and description from the first cached entry with the target's
     * taskItemId. A null cache or no match leaves the server values; for example, a cached answer
     * for taskItemId 12 replaces server item 12's.
     */
    private void mergeCompanyInfo(ArrayList<FkCompanyInfo> cache, FkCompanyInfo target) {
        if (cache == null) {
            return;
        }
        for (FkCompanyInfo companyInfo : cache) {
            if (companyInfo.getTaskItemId() == target.getTaskItemId()) {
                target.setFinalResult(companyInfo.getFinalResult());
                target.setOldId(companyInfo.getOldId());
                target.setDescription(companyInfo.getDescription());
                break;
            }
        }
    }
}
