/*
 * Fetches the main risk list: getUrl resolves the list endpoint, and parseResponse decodes the
 * JSON array into ZfCompanyMianRisk objects, wraps each one in a CompanyRiskItem for resultMap,
 * and returns the unwrapped list.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ZfMainRiskListTask extends TokenRequestTask {

    public ZfMainRiskListTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String data) {
        Gson gson = new Gson();
        // The TypeToken subclass supplies the full List<ZfCompanyMianRisk> type, so Gson builds
        // those objects and not generic maps.
        Type typeToken = new ZfCompanyMianRiskListTypeToken(this).getType();
        List<ZfCompanyMianRisk> zfCompanyMianRisks = gson.fromJson(data, typeToken);
        // Wrapped list items are handed over under "items"; the raw list is the result
        List<CompanyRiskItem> list = new ArrayList<>();
        // When the parsed list fails this check, "items" still receives an empty list and not
        // null; three parsed risks, for example, give three items in the same order.
        if (StringUtils.isNotEmpty(zfCompanyMianRisks)) {
            int size = zfCompanyMianRisks.size();
            for (int i = 0; i < size; i++) {
                ZfCompanyMianRisk risk = zfCompanyMianRisks.get(i);
                CompanyRiskItem item = new CompanyRiskItem(risk);
                list.add(item);
            }
        }
        resultMap.put("items", list);
        return zfCompanyMianRisks;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/gov_report/main_risk_list");
    }
}
