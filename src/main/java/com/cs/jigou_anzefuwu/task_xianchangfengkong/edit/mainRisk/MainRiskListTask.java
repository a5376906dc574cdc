/*
 * Requests the main-risk list from the report endpoint with a token-carrying task and parses the
 * JSON array into risk records with Gson. Besides returning the records, it wraps each one as a
 * MainRiskItem row and stores the rows under "items" in resultMap, which MainRiskListLoadListener
 * reads on success.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import app.util.StringUtils;
import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MainRiskListTask extends TokenRequestTask {

    public MainRiskListTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String response) {
        Type type = new MainRiskListTypeToken(this).getType();
        List<JgMainRiskInEdit> risks = new Gson().fromJson(response, type);
        // Each risk is also wrapped as a list item under "items"
        List<MainRiskItem> items = new ArrayList<MainRiskItem>();
        // A null or empty array still stores an empty list under "items" rather than leaving the
        // key missing.
        if (StringUtils.isNotEmpty(risks)) {
            int n = risks.size();
            for (int i = 0; i < n; i++) {
                JgMainRiskInEdit jgMainRisk = risks.get(i);
                MainRiskItem mainRiskItem = new MainRiskItem(jgMainRisk);
                items.add(mainRiskItem);
            }
        }
        resultMap.put("items", items);
        return risks;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/report/main_risk_list");
    }
}
