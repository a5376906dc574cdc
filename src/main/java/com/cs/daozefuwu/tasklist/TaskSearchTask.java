/*
 * Runs the task search request and turns its JSON reply into list rows: parseResponse reads the
 * list field with Gson, wraps each task in a TaskListItem stamped with the requested data_type,
 * stores the rows under items in resultMap and returns the raw tasks.
 */
package com.cs.daozefuwu.tasklist;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.daozefuwu.common.entity.DzxTasks;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskSearchTask extends TokenRequestTask
{
    public TaskSearchTask(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/task/search");
    }

    @Override
    public Object parseResponse(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // getString throws JSONException if the reply has no list field, ending the parse.
        String list = jsonObject.getString("list");
        Type type = new DzxTaskListType(this).getType();
        List<DzxTasks> tasks = new Gson().fromJson(list, type);
        ArrayList items = new ArrayList();
        if(StringUtils.hasItems(tasks)) {
            int size = tasks.size();

            for(int i = 0; i < size; ++i) {
                TaskListItem item = new TaskListItem(tasks.get(i));
                // The item holds this same task object, so stamping after creating the item still
                // reaches the row; this needs data_type in params, as TaskListFragment.loadTasks
                // puts it.
                tasks.get(i).setData_type(this.params.get("data_type").toString());
                items.add(item);
            }
        }

        this.resultMap.put("items", items);
        return tasks;
    }
}
