/*
 * Loads a task's company situation questions from "/gov_report/get_safe_situation" and parses the
 * JSON array into an ArrayList of ZfCompanyInfoInEditReport through a TypeToken. The edit activity
 * returns this task from getLoadConfig.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ZfCompanyInfoListTask extends TokenRequestTask {
    public ZfCompanyInfoListTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String response) {
        Type listType = new ZfCompanyInfoListTypeToken(this).getType();

        ArrayList<ZfCompanyInfoInEditReport> data = new Gson().fromJson(response, listType);

        // A null or empty reply gives a count of 0, and the list is returned as parsed.
        int count = StringUtils.isNotEmpty(data) ? data.size() : 0;
        for (int i = 0; i < count; i++) {
            ZfCompanyInfoInEditReport report = data.get(i);
        }

        return data;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/gov_report/get_safe_situation");
    }
}
