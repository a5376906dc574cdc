package com.cs.thirdparty.task;

import android.content.Context;

import com.cs.thirdparty.HttpUrl;
import com.cs.thirdparty.adapter.item.RiskTaskListItem;
import com.cs.thirdparty.entity.Tasks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The risk check tasks of the signed-in expert (user_id), filtered by the search text (q).
 * Answers one page (page, count); its rows are put under "items".
 */
public class GetRiskCheckTask extends BaseRequestTask {

    public GetRiskCheckTask(Context context) {
        super(context);
    }

    @Override
    public String url() {
        return HttpUrl.getInsureUrl("/task/risk_check_list");
    }

    @Override
    public Object request(String content) throws Exception {
        List<Tasks> list = new Gson().fromJson(content, new TypeToken<List<Tasks>>() {
        }.getType());
        List<Object> items = new ArrayList<>();
        for (Tasks data : list) {
            items.add(new RiskTaskListItem(data));
        }
        return items;
    }

    @Override
    protected Map<String, Object> sendData(Map<String, Object> params) throws Exception {
        Map<String, Object> result = super.sendData(params);
        result.put("items", result.get("result"));
        return result;
    }
}
