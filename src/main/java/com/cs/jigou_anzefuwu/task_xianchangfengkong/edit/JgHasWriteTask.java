/*
 * Token-authenticated request to the report has_write endpoint, resolved through ApiDomain. Gson
 * turns its JSON response into a JgInEditNum with one completion entry per report section.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

public class JgHasWriteTask extends TokenRequestTask {

    public JgHasWriteTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String response) {
        return new Gson().fromJson(response, JgInEditNum.class);
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/report/has_write");
    }
}
