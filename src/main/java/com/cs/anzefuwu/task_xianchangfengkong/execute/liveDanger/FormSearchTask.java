/*
 * Token-authenticated request that fetches forms from the form search endpoint and turns them into
 * ChooseTaskTypeItem rows whose preview buttons open PreviewActivity.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.StringUtils;
import app.api.domain.ApiDomain;

/**
 * 表单查询
 */
public class FormSearchTask extends TokenRequestTask {

    public FormSearchTask(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return ApiDomain.serviceUrl("/extra/form/search");
    }

    @Override
    public Object parseResponse(String responseBody) throws JSONException {
        JSONObject object = new JSONObject(responseBody);
        // getString yields the JSON text of the "list" value for Gson to parse, and throws
        // JSONException when the key is absent.
        String result = object.getString("list");
        Type type = new FormsTypeToken(this).getType();
        List<Forms> forms = new Gson().fromJson(result, type);
        // An empty or missing list leaves "items" out of resultMap, while the raw Forms list is
        // still returned.
        if (StringUtils.hasItems(forms)) {
            List<ChooseTaskTypeItem> items = new ArrayList<>();
            int count = forms.size();
            for (int i = 0; i < count; i++) {
                Forms form = forms.get(i);
                items.add(new ChooseTaskTypeItem(form, new FormSearchClickListener(this)));
            }
            resultMap.put("items", items);
        }
        return forms;
    }
}
