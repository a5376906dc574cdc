/*
 * Fetches the form list from "/form/form_list", parses the JSON array into FormType objects and
 * wraps each one in a FormTypeItem for the list screen.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.chooseDangerType;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 返回类型列表
 */
public class FormListTask extends TokenRequestTask {
    public FormListTask(Context context) {
        super(context);
    }
    @Override
    public Object parseResponse(String result) {
        // The token subclass carries the generic type List<FormType>, which Gson needs to build a
        // typed list.
        Type type = new FormTypeListToken(this).getType();
        List<FormType> list = new Gson().fromJson(result, type);

        List<FormTypeItem> items = new ArrayList<>();
        // Gson returns null for an empty or "null" body, which yields no items here.
        for (int i = 0, size = list == null ? 0 : list.size(); i < size; i++) {
            FormType formType = list.get(i);
            items.add(new FormTypeItem(formType));
        }
        // The wrapped items go into the inherited resultMap under "items", while the method's
        // return value is the raw FormType list.
        resultMap.put("items", items);

        return list;
    }
    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/form/form_list");
    }
}
