/*
 * Requests a task's final form data and flattens the returned groups into list rows. parseResult
 * decodes the JSON into BasicForm groups, then emits one BasicFormItem per Forms in response
 * order. Only the first form of each type_pid gets the group name as its header title.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk;

import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinalFormLoader extends TokenRequestTask {

    /**
     * Records which type_pid values have already produced a header; it is cleared at the start of
     * each parse so a reload starts fresh.
     */
    private Map<Integer, Object> formNamesByPid = new HashMap<>();

    private CzbTasks tasks;

    public FinalFormLoader(Context context, CzbTasks tasks) {
        super(context);
        this.context = context;
        this.tasks = tasks;
    }

    @Override
    public Object parseResponse(String data) {
        formNamesByPid.clear();
        Gson gson = new Gson();
        Type listType = new BasicFormListType(this).getType();
        List<BasicForm> tempData = gson.fromJson(data, listType);
        List<BasicFormItem> realData = new ArrayList<>();
        // A null decode result or a group with a null list adds no rows, so the result is never
        // null.
        int size = tempData != null ? tempData.size() : 0;
        for (int i = 0; i < size; i++) {
            BasicForm typeItem = tempData.get(i);
            List<BasicForm.Forms> items = typeItem.getList();
            int innerSize = items != null ? items.size() : 0;
            for (int j = 0; j < innerSize; j++) {
                BasicForm.Forms form = items.get(j);
                // 显示标题
                String title = null;
                // 仅当为第一项时才显示
                if (!formNamesByPid.containsKey(typeItem.getTypePid())) {
                    formNamesByPid.put(typeItem.getTypePid(), typeItem.getName());
                    title = typeItem.getName();
                }
                BasicFormItem formItem = new BasicFormItem(form, title, this.tasks);
                realData.add(formItem);
            }
        }
        return realData;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/task/final_form_show");
    }
}
