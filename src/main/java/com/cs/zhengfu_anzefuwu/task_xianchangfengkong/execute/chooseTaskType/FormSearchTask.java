/*
 * Requests the form search endpoint and turns its response into list rows for the chooser screen.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.chooseTaskType;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FormSearchTask extends TokenRequestTask {
    public FormSearchTask(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return ApiDomain.serviceUrl("/extra/form/search");
    }

    /**
     * Reads the list field as raw JSON text and parses it with Gson into ZfForms; a missing list
     * field throws JSONException. Rows are stored under items only when the list has entries, and
     * each row gets its own preview listener bound to this task. The parsed list itself is what
     * the method returns.
     */
    @Override
    public Object parseResponse(String responseBody) throws JSONException {
        JSONObject response = new JSONObject(responseBody);
        String listStr = response.getString("list");
        Type type = new FormListTypeToken(this).getType();
        List<ZfForms> list = new Gson().fromJson(listStr, type);
        if (StringUtils.hasItems(list)) {
            List<FormItem> items = new ArrayList<>();
            int count = list.size();
            for (int i = 0; i < count; i++) {
                ZfForms form = list.get(i);
                FormItem item = new FormItem(form, new FormPreviewClickListener(this));
                items.add(item);
            }
            resultMap.put("items", items);
        }
        return list;
    }
}
