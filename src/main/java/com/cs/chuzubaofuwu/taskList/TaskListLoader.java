/*
 * Token-authenticated request to the /insure_service/search endpoint. It reads the response's
 * "list" array into CzbTasks with Gson and stamps each task with this tab's data type. It then
 * wraps each task in a TaskItem row, stores those rows under "items" in resultMap, and returns the
 * raw task list.
 */
package com.cs.chuzubaofuwu.taskList;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TaskListLoader extends TokenRequestTask {

    private String dataType;

    public TaskListLoader(Context context, String taskType) {
        super(context);
        this.dataType = taskType;
        this.context = context;
    }

    @Override
    public Object parseResponse(String data) {
        String jsonStr = getJsonString(data, "list");
        // The TypeToken subclass keeps the generic List<CzbTasks> type at runtime, so Gson builds
        // CzbTasks elements instead of plain maps.
        Type type = new TasksTypeToken(this).getType();

        List<CzbTasks> list = new Gson().fromJson(jsonStr, type);

        int size = list.size();

        List<TaskItem> itemList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            CzbTasks task = list.get(i);
            // TaskItem reads this stamp to choose the row's button, status label and time title.
            task.setData_type(dataType);
            itemList.add(new TaskItem(task));
        }

        resultMap.put("items", itemList);

        return list;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/insure_service/search");
    }
}
