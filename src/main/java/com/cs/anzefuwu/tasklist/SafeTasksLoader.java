/*
 * Loads one page of the 安责 task list; data.list becomes the rows, each tagged with the tab.
 */
package com.cs.anzefuwu.tasklist;

import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.cs.taskcommon.entity.Tasks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SafeTasksLoader extends TokenRequestTask {

    public SafeTasksLoader(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Object parseResponse(String response) throws JSONException {
        // getString gives the list's JSON text, which Gson then parses into tasks. A missing
        // "list" key throws JSONException.
        List<Tasks> tasks = new Gson().fromJson(new JSONObject(response).getString("list"),
                new TypeToken<List<Tasks>>() {}.getType());
        List<SafeTaskItem> items = new ArrayList<>();
        // A list that parses to null gives no rows.
        if (tasks != null) {
            for (Tasks task : tasks) {
                // Tags each task with the tab's data_type, which decides the row's time label. A
                // missing entry becomes the text "null".
                task.setData_type(String.valueOf(params.get("data_type")));
                items.add(new SafeTaskItem(task));
            }
        }
        // The rows go into resultMap under "items", while the parsed tasks are the return value.
        resultMap.put("items", items);
        return tasks;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/insure_service/search");
    }
}
