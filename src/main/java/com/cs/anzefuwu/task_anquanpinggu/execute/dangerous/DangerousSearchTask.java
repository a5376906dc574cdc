/*
 * Queries the search endpoint for hazardous chemicals and turns its response into list rows.
 * parseResponse reads the "list" string from the JSON body and decodes it with Gson into Dangerous
 * objects, using the type from DangerousListType. It wraps each record in a DangerousItem that
 * carries the constructor's listener. The items go into resultMap under "items", while the raw
 * Dangerous list is the return value.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import app.task.callback.SelectionListener;
import app.util.StringUtils;
import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DangerousSearchTask extends TokenRequestTask {

    private SelectionListener listener;

    public DangerousSearchTask (Context context, SelectionListener list) {
        super(context);
        this.context = context;
        this.listener = list;
    }

    @Override
    public String getUrl () {
        return ApiDomain.insuranceUrl("/dangerous_chemicals/search");
    }

    @Override
    public Object parseResponse (String response) throws JSONException {
        List<Dangerous> items = null;
        JSONObject json = new JSONObject(response);
        String listString = json.getString("list");
        Type listType = new DangerousListType(this).getType();
        Gson gson = new Gson();
        items = gson.fromJson(listString, listType);

        List<DangerousItem> itemList = new ArrayList<>();
        // When the decoded list is empty, "items" is still stored, as an empty list.
        if (StringUtils.isNotEmptyList(items)) {
            for (Dangerous dangerous : items) {
                DangerousItem item = new DangerousItem(
                        dangerous);
                item.setListener(listener);
                itemList.add(item);
            }
        }
        resultMap.put("items", itemList);

        return items;
    }

}
