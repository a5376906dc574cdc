/*
 * Fetches one hazard report's detail from the scene_task_show endpoint as a TokenRequestTask.
 * parseResponse maps the JSON object onto a JgRiskInformDetails with Gson.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.liveDanger;

import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

/**
 * 企业主体责任的任务表已完成中点击的item对应的隐患上报详情加载器
 */
public class JgRiskInformDetailsLoader extends TokenRequestTask {

    public JgRiskInformDetailsLoader(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String json) {
        return new Gson().fromJson(json, JgRiskInformDetails.class);
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/report/scene_task_show");
    }
}
