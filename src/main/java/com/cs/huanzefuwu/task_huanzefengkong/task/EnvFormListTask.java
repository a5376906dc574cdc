/*
 * Turns the environment form list response into display rows. Each parsed FkHzEnvForm is wrapped
 * in a BasicFormAdapter together with how many of its items already have a final result, with the
 * editable flag always set to true. The adapter list itself is the task's result; nothing is
 * written to resultMap.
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
public class EnvFormListTask extends TokenRequestTask {
    private Map<Integer, Object> cache = new HashMap<>();

    public EnvFormListTask(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Object parseResponse(String data) {
        Type type = new EnvFormListTypeToken().getType();
        List<FkHzEnvForm> list = new Gson().fromJson(data, type);

        List<Object> items = new ArrayList<>();
        int count = 0;
        // A null parse leaves count at 0 and returns an empty list.
        if (list != null) {
            count = list.size();
        }
        for (int i = 0; i < count; ++i) {
            FkHzEnvForm item = list.get(i);
            items.add(new BasicFormAdapter(item, countFilledItems(item), true));
        }
        return items;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/env_form/item_list");
    }

    /**
     * Counts the items whose finalResult passes StringUtils.isNotEmpty. For a form with results
     * "A", "B" and one that fails the check, it returns 2; a null form counts 0.
     */
    private int countFilledItems(FkHzEnvForm form) {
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
