/*
 * Fetches the hazard-report list for a task from the scene_task_list endpoint as a
 * TokenRequestTask. parseResponse turns the JSON array into JgCompanyMainHidden models. It wraps
 * each model in a JgCompanyMainHiddenItem and stores the wrappers under "items" in resultMap,
 * while returning the raw model list.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.liveDanger;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 主体责任已完成任务隐患上报的加载器
 * 实体类是JgCompanyMainHidden
 * 对应列表界面JgCompanyMainHiddenActivity
 * 对应的itemView JgCompanyMainHiddenItem里面自定义了viewholder
 */
public class JgCompanyMainHiddenLoader extends TokenRequestTask {

    public JgCompanyMainHiddenLoader(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String json) {
        // The TypeToken subclass keeps the List element type that erasure would otherwise drop, so
        // Gson builds JgCompanyMainHidden objects rather than maps.
        Type type = new CompanyMainHiddenListToken(this).getType();
        List<JgCompanyMainHidden> hiddenList =
                new Gson().fromJson(json, type);
        List<JgCompanyMainHiddenItem> items = new ArrayList<JgCompanyMainHiddenItem>();
        // A null or empty parse still stores an empty list under "items", so that key holds a list
        // after every call.
        if (StringUtils.isNotEmpty(hiddenList)) {
            int size = hiddenList.size();
            for (int i = 0; i < size; i++) {
                JgCompanyMainHidden hiddenDetails = hiddenList.get(i);
                JgCompanyMainHiddenItem hiddenItem = new JgCompanyMainHiddenItem(hiddenDetails);
                items.add(hiddenItem);
            }
        }
        resultMap.put("items", items);
        return hiddenList;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/report/scene_task_list");
    }
}
