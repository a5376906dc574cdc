/*
 * Requests the safe-situation report list and turns the JSON array into row items for the company
 * basic-info screen.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.companyBasic;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.companyBasic.JgCompanyInfoInEditReport;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 单位基本信息
 */

public class CompanyBasicTask extends TokenRequestTask {
    public CompanyBasicTask(Context context) {
        super(context);
    }


    @Override
    public Object parseResponse(String response) {
        // A TypeToken subclass keeps the generic List element type at runtime, so Gson builds
        // JgCompanyInfoInEditReport objects.
        final Type type = new CompanyBasicTypeToken(this).getType();
        final List<JgCompanyInfoInEditReport> responses = new Gson().fromJson(response, type);
        List items = new ArrayList<CompanyBasicItem>();
        // A null or empty parse result skips the loop, so an empty items list is still stored.
        if(StringUtils.isListValid(responses)){
            int size = responses.size();
            for(int i = 0; i<size;i++){
                final JgCompanyInfoInEditReport value = responses.get(i);
                items.add(new CompanyBasicItem(value));
            }

        }
        resultMap.put("items", items);
        // Callers of the return value get the raw models; the wrapped rows reach them only through
        // resultMap under "items".
        return responses;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/report/get_safe_situation");
    }

}
