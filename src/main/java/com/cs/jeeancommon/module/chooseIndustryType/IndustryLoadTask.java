/*
 * Request task for the industry type endpoint, shared by the picker and the search screen. It
 * pulls the "list" field out of the response and parses it into IndustrySmallType objects. It then
 * wraps them as rows of the kind the mode asks for, stores the rows under "items" in resultMap and
 * returns the raw list.
 */
package com.cs.jeeancommon.module.chooseIndustryType;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import app.api.domain.ApiDomain;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IndustryLoadTask extends TokenRequestTask {

    private int type;

    /**
     *
     * @param type 1代表普通的行业类型的加载，2代表搜索类型的加载
     */
    public IndustryLoadTask(Context context, int type){
        super(context);
        this.type = type;
    }

    @Override
    public Object parseResponse(String response) {
        // Unlike the classify loader, the array sits inside the response under "list";
        // getJsonString extracts that part before Gson parses it.
        String listJson = getJsonString(response, "list");
        Type t = new IndustryTypeToken(this).getType();
        Gson gson = new Gson();
        List<IndustrySmallType> industrySmallTypes = gson.fromJson(listJson, t);
        // Mode 1 builds right-column rows and mode 2 builds search rows; any other value stores no
        // "items" entry.
        if (type == 1) {
            List<IndustryChildItem> childItems = new ArrayList<>();
            int i, size = industrySmallTypes.size();
            for (i = 0; i < size; i++) {
                IndustrySmallType smallType = industrySmallTypes.get(i);
                childItems.add(new IndustryChildItem(smallType));
            }
            resultMap.put("items", childItems);
        }
        if(type==2) {
            List<IndustrySearchItem> searchItems = new ArrayList<>();
            int i, size = industrySmallTypes.size();
            for (i = 0; i < size; i++) {
                IndustrySmallType smallType = industrySmallTypes.get(i);
                searchItems.add(new IndustrySearchItem(smallType));
            }
            resultMap.put("items", searchItems);
        }
        return industrySmallTypes;
    }

    @Override
    public String getUrl() {
        // Both modes call the same endpoint; they differ only in the parameters the caller sends
        // and the rows built.
        return ApiDomain.serviceUrl("/extra/industryType/show");
    }
}
