/*
 * Token request to the report has_write path on the insurance domain, whose JSON reply Gson parses
 * into an InEditNum; malformed JSON makes parseResponse throw instead of returning a value.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit;

import android.content.Context;

import app.api.domain.ApiDomain;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

public class HasWriteTask extends TokenRequestTask {
    public HasWriteTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String body) {
        return new Gson().fromJson(body, InEditNum.class);
    }

    @Override
    public String getUrl() {
        return ApiDomain.insuranceUrl("/report/has_write");
    }

}
