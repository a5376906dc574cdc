package com.cs.thirdparty.task;

import android.content.Context;

import com.cs.thirdparty.HttpUrl;
import com.cs.thirdparty.adapter.item.EvaluateTaskNoItem;
import com.cs.thirdparty.entity.Evaluate;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The insurance evaluation tasks of the signed-in expert (user_id), filtered by the search text
 * (q). Answers one page (page, count); its rows are put under "items".
 */
public class GetEvaluateTask extends BaseRequestTask {

    /** The list asked for: 1 = evaluations not yet done. */
    private final int type;

    public GetEvaluateTask(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected Map<String, Object> sendData(Map<String, Object> params) throws Exception {
        params.put("type", type);
        Map<String, Object> result = super.sendData(params);
        result.put("items", result.get("result"));
        return result;
    }

    @Override
    public String url() {
        return HttpUrl.getInsureUrl("/task/evaluate_list");
    }

    @Override
    public Object request(String content) throws Exception {
        List<Evaluate> list = new Gson().fromJson(content, new TypeToken<List<Evaluate>>() {
        }.getType());
        List<Object> items = new ArrayList<>();
        for (Evaluate data : list) {
            items.add(new EvaluateTaskNoItem(data));
        }
        return items;
    }
}
