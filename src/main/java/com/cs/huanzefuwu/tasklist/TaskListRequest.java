/*
 * Posts a search to the insure_service endpoint through TokenRequestTask and parses the "list"
 * array into HzxTasks with Gson. Each task is stamped with the request's data_type and wrapped in
 * a TaskListItem, and the items go into resultMap under "items". The returned value is the raw
 * task list.
 */
package com.cs.huanzefuwu.tasklist;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskListRequest extends TokenRequestTask {

    public TaskListRequest(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Object parseResponse(String responseString) throws JSONException {
        JSONObject responseJsonObject = new JSONObject(responseString);
        // getString throws JSONException when "list" is absent, and the exception passes out of
        // parseResponse.
        String listJson = responseJsonObject.getString("list");
        final TypeToken<List<HzxTasks>> typeToken = new TaskListTypeToken(this);
        final Type type = typeToken.getType();
        List<HzxTasks> taskList = new Gson().fromJson(listJson, type);

        List<IFlexible> items = new ArrayList<>();

        // When isNotEmpty rejects the list, "items" is still stored, just empty.
        if (StringUtils.isNotEmpty(taskList)) {
            for (int i = 0, size = taskList.size(); i < size; i++) {
                HzxTasks task = taskList.get(i);
                // Copies the data_type query set by the fragment onto each task, because
                // TaskListItem picks its layout and time title by it; params must hold
                // "data_type".
                task.setData_type(params.get("data_type").toString());
                items.add(new TaskListItem(task));
            }
        }

        resultMap.put("items", items);

        return taskList;
    }



    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/insure_service/search");
    }
}
