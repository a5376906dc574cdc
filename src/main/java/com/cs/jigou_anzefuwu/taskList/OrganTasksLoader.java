/*
 * Token-authenticated request to the service task search endpoint. It parses the response's "list"
 * array into OrganTasks with Gson and wraps each task in an OrganTaskItem for the list adapter.
 */
package com.cs.jigou_anzefuwu.taskList;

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

public class OrganTasksLoader extends TokenRequestTask {
    public OrganTasksLoader(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Object parseResponse(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        // Throws JSONException when the response has no "list" key.
        String list = json.getString("list");
        Type type = new OrganTasksListType(this).getType();
        Gson gson = new Gson();
        List<OrganTasks> items = gson.fromJson(list, type);
        List<OrganTaskItem> taskItems = new ArrayList<>();
        if (StringUtils.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                OrganTasks tasks = items.get(i);
                // Tags each task with the requested tab status. The params must contain
                // data_status, otherwise toString throws.
                tasks.setData_type(params.get("data_status").toString());
                OrganTaskItem taskItem = new OrganTaskItem(tasks);
                taskItems.add(taskItem);
            }
        }
        // The adapter items go into resultMap under "items", while the raw OrganTasks list is
        // returned.
        resultMap.put("items",taskItems);
        return items;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/service_task/search");
    }
}
