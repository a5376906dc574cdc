/*
 * Requests the risk form list from the form item list endpoint and parses the JSON body into
 * RiskForm objects. Each form is also wrapped in a RiskFormItem, and these rows are stored under
 * "items" in the inherited resultMap.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.chooseRiskForm;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RiskFormListTask extends TokenRequestTask {

    public RiskFormListTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String body) {
        Type collectionType = new RiskFormTypeToken(this).getType();
        List<RiskForm> riskForms = new Gson().fromJson(body, collectionType);
        // For a null or empty list, no "items" entry is put, but the parsed list is still
        // returned.
        if (StringUtils.isNotEmpty(riskForms)) {
            List<RiskFormItem> items = new ArrayList<>();
            int size = riskForms.size();
            for (int i = 0; i < size; i++) {
                RiskForm riskForm = riskForms.get(i);
                items.add(new RiskFormItem(riskForm));
            }
            resultMap.put("items", items);
        }
        return riskForms;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/form/form_item_list");
    }
}
