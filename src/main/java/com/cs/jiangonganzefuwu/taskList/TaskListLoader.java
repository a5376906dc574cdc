/*
 * Fetches tasks from the service task search endpoint and turns the JSON response into list rows.
 * Gson parses the response's list field into JgazTasks. Each task takes its data type from the
 * request's data_status parameter and is converted to a Tasks inside a TaskListItem. The rows go
 * into resultMap under items, and the raw parsed list is the return value.
 */
package com.cs.jiangonganzefuwu.taskList;

import app.util.StringUtils;
import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskListLoader extends TokenRequestTask {

    public TaskListLoader(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Object parseResponse(String result) throws JSONException {
        JSONObject data = new JSONObject(result);
        String itemList = data.getString("list");

        Type type = new JgazTasksListTypeToken(this).getType();   //任务列表实体
        List<JgazTasks> list = new Gson().fromJson(itemList, type);

        List<AbstractFlexibleItem> items = new ArrayList<>();
        // When the parsed list has no entries, an empty items list is still stored.
        if (StringUtils.isNotEmpty(list)) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                JgazTasks item = list.get(i);
                // Requires the data_status parameter, which TaskListFragment puts in its params.
                item.setData_type(params.get("data_status").toString());
                items.add(new TaskListItem(JgazTasks.toTasks(item)));
            }
        }
        resultMap.put("items", items);

        return list;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/service_task/search");
    }
}
