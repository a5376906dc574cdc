/*
 * Network task that fetches the company introduction question list and merges in answers saved
 * earlier. parseResponse reads the cached JSON under cacheKey and parses both it and the response
 * with Gson. It then copies the saved answer, old id and description onto each server item whose
 * risk item id matches. The server list is what gets returned, so questions no longer on the
 * server lose their saved answers.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyBasic;

import app.util.PrefsHelper;
import app.util.StringUtils;
import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CompanyInfoTask extends TokenRequestTask {

    private String cacheKey;

    public CompanyInfoTask(Context context, String cacheKey) {
        super(context);
        this.cacheKey = cacheKey;
    }

    @Override
    public Object parseResponse(String response) {
        // With an empty cache, Gson returns null, and mergeLocalValues treats that as nothing to
        // merge.
        String oldInfos = PrefsHelper.getStringOrEmpty(context, cacheKey);
        //创建Gson对象
        Gson gson = new Gson();
        Type type = new CompanyInfoListToken(CompanyInfoTask.this).getType();
        //根据Gson对象的fromJson()方法解析json串
        ArrayList<ZfCompanyInfo> old = gson.fromJson(oldInfos, type);
        // A null or empty response skips the loop, and the parse result is returned as is,
        // possibly null.
        ArrayList<ZfCompanyInfo> list = gson.fromJson(response, type);
        int count = StringUtils.isNotEmpty(list) ? list.size() : 0;
        ZfCompanyInfo companyInfo;
        for (int i = 0; i < count; i++) {
            companyInfo = list.get(i);
            mergeLocalValues(old, companyInfo);
        }
        return list;
    }

    @Override
    public String getUrl() {
        String url = "/gov_company_introduction/from_list";
        return ApiDomain.resolveDomain(url);
    }

    private void mergeLocalValues(ArrayList<ZfCompanyInfo> infos, ZfCompanyInfo remoteInfo) {
        if (infos == null) {
            return;
        }
        for (ZfCompanyInfo info : infos) {
            // Items match on risk_item_id, the first cached match wins and the search stops. For
            // example, with cached ids 5 and 7 and a server item with id 7, the answer is copied
            // from the second cached entry.
            if (info.getRiskItemId() == remoteInfo.getRiskItemId()) {
                remoteInfo.setFinalResult(info.getFinalResult());
                remoteInfo.setOldId(info.getOldId());
                remoteInfo.setDescription(info.getDescription());
                break;
            }
        }
    }
}
