/*
 * Requests the "/gov_report/has_write" endpoint, with its path resolved through ApiDomain, and
 * parses the JSON reply into a single ZfInEditNum object using a new Gson instance.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

public class ZfHasWriteTask extends TokenRequestTask {
    public ZfHasWriteTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String response) {
        return new Gson().fromJson(response, ZfInEditNum.class);
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/gov_report/has_write");
    }
}
