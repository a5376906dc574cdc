/*
 * Describes the request for a company's hidden-danger list, sent to the scene_task_list endpoint.
 * It parses the response as a JSON array of CompanyMainHidden records. It also wraps each record
 * in a CompanyMainHiddenItem and puts those rows into the inherited resultMap under "items", while
 * the raw list is the return value.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.liveDanger;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 单位隐患列表
 */
public class SceneTaskListTask  extends TokenRequestTask  {

    public SceneTaskListTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String responseText) {
        // A TypeToken subclass is needed because List<CompanyMainHidden> loses its element type at
        // runtime.
        Type type = new CompanyMainHiddenListToken(this).getType();
        List<CompanyMainHidden> list = new Gson().fromJson(responseText,type);
        List<CompanyMainHiddenItem> resultList = new ArrayList<CompanyMainHiddenItem>();
        // A null or empty parse still stores an empty items list, so readers of "items" never get
        // null from here.
        if(StringUtils.isNotEmpty(list) ) {
            int count = list.size();
            for (int i= 0 ; i < count; ++i) {
                CompanyMainHidden  item = list.get(i);
                CompanyMainHiddenItem itemBean =  new CompanyMainHiddenItem( item );
                resultList.add(itemBean);
            }
        }
        // resultMap is inherited from TokenRequestTask; the rows sit beside whatever the base
        // class stores there.
        resultMap.put("items", resultList);
        // The raw records are returned, not the wrapped rows.
        return list;
    }

    @Override
    public String getUrl() {
        return ApiDomain.insuranceUrl("/report/scene_task_list");
    }


}
