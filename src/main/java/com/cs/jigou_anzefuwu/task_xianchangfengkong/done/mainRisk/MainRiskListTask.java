/*
 * Token request for the main risk list at the main_risk_list path. parseResponse decodes the JSON
 * array into JgCompanyMianRisk records and wraps each one in a MainRiskItem for display. It stores
 * those items under "items" in resultMap and returns the raw record list.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.companyManage.MainRiskItem;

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
        // The TypeToken subclass keeps the generic element type at runtime, which Gson needs to
        // build JgCompanyMianRisk elements rather than plain maps.
        Type type = new MainRiskListTypeToken(this).getType();
        Gson gson = new Gson();
        List<JgCompanyMianRisk> result = gson.fromJson(response, type);
        List<MainRiskItem> items = new ArrayList<>();
        if (StringUtils.isNotEmpty(result)){
            int listSize = result.size();
            for (int i = 0; i < listSize; i++){
                JgCompanyMianRisk mainRisk = result.get(i);
                items.add(new MainRiskItem(mainRisk));
            }
        }
        // The items list is stored even when the response holds no records, so readers of "items"
        // get an empty list.
        this.resultMap.put("items", items);
        return result;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/report/main_risk_list");
    }
}
