package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.api.domain.ApiDomain;

/**
 * Loads the main risks of a report in process (/report/main_risk_list) and wraps each in a list
 * row; the rows go under "items", the raw risks are the result.
 */
class LoadRisksCallback extends TokenRequestTask {

    LoadRisksCallback(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return ApiDomain.insuranceUrl("/report/main_risk_list");
    }

    @Override
    public Object parseResponse(String body) {
        List<MainRiskInEdit> risks = new Gson().fromJson(body, new TypeToken<List<MainRiskInEdit>>() {
        }.getType());
        List<MainRiskItem> items = new ArrayList<>();
        if (risks != null) {
            for (MainRiskInEdit risk : risks) {
                items.add(new MainRiskItem(risk));
            }
        }
        resultMap.put("items", items);
        return risks;
    }
}
