/*
 * Searches forms on the form-search endpoint and turns the results into list rows for
 * JgChooseTaskTypeActivity. parseResponse pulls the "list" member out as raw JSON text and
 * deserialises it into JgForms using the type token. It then wraps each form as a
 * JgChooseTaskTypeItem whose preview button opens JgPreviewActivity.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger.JgForms;
import com.google.gson.Gson;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *   表单搜索接口
 */
public class JgFormSearchTask extends TokenRequestTask {

    public JgFormSearchTask(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return ApiDomain.serviceUrl("/extra/form/search");
    }

    @Override
    public Object parseResponse(String resultJson) throws JSONException {
        JSONObject jsonObject = new JSONObject(resultJson);
        // getString throws JSONException when "list" is absent, and parseResponse passes that
        // exception up.
        String listJson = jsonObject.getString("list");
        Type listType = new JgFormListTypeToken(this).getType();
        List<JgForms> list = new Gson().fromJson(listJson, listType);
        // "items" is put only when the list has entries, while the parsed list is returned either
        // way.
        if (StringUtils.hasItems(list)) {
            List items = new ArrayList<>();
            for (int i = 0, size = list.size(); i < size; i++) {
                JgForms forms = list.get(i);
                JgChooseTaskTypeItem item = new JgChooseTaskTypeItem(forms,new JgItemPreviewListener(this));
                items.add(item);
            }
            resultMap.put("items", items);
        }
        return list;
    }

}
