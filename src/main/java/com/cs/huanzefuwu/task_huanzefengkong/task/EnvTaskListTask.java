/*
 * Parses a task's list of environment forms into BasicFormAdapter rows and returns that row list
 * as the result. Each row carries its filled-item count and the editable flag chosen by the
 * caller.
 */
package com.cs.huanzefuwu.task_huanzefengkong.task;

import android.content.Context;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkHzEnvForm;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.domain.ApiDomain;
import app.form.item.BasicFormAdapter;
import app.util.StringUtils;

/**
 * 环评类 环境管理状况问卷表
 */
public class EnvTaskListTask extends TokenRequestTask {
    private Map<Integer, Object> cache = new HashMap<>();
    private boolean editable;
    /**
     * The flag is passed unchanged to every row, so one value governs the whole list.
     */
    public EnvTaskListTask(Context context, boolean editable) {
        super(context);
        this.context = context;
        this.editable = editable;
    }

    @Override
    public Object parseResponse(String data) {
        Type type = new EnvTaskListTypeToken().getType();
        List<FkHzEnvForm> list = new Gson().fromJson(data, type);

        List<Object> items = new ArrayList<>();
        int count = 0;
        // A null parse yields an empty row list.
        if (list != null) {
            count = list.size();
        }
        for (int i = 0; i < count; ++i) {
            FkHzEnvForm item = list.get(i);
            items.add(new BasicFormAdapter(item, countFilledItems(item), editable));
        }
        return items;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/env_task/task_item_list");
    }

    /**
     * Static, so it can be called without a task instance. It tallies the items whose finalResult
     * passes StringUtils.isNotEmpty: three items with results "A", "B" and one failing the check
     * give 2, and a null form gives 0.
     */
    public static int countFilledItems(FkHzEnvForm form) {
        List<String> items = new ArrayList<>();
        if (form != null) {
            List<FkCompanyInfo> list = form.getItem();
            int size = list.size();
            for(int i = 0; i < size; ++i) {
                FkCompanyInfo info = list.get(i);
                if (StringUtils.isNotEmpty(info.getFinalResult())) {
                    items.add(info.getFinalResult());
                }
            }
        }
        return items.size();
    }
}
