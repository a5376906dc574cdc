/*
 * Works with HttpRequest on the hazard list screen. getUrl names the endpoint, and parseResponse
 * parses the JSON array through SceneRiskListType. It returns the rows and also stores them under
 * "items" in resultMap.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.danger;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.chuzubaofuwu.task_chuzuwu.execute.danger.SceneRiskInEdit;
import com.cs.chuzubaofuwu.task_chuzuwu.execute.danger.SceneRiskAdapter;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses the scene-risk list response into SceneRiskAdapter rows, each with the listener given here,
 * possibly null.
 */
public class SceneRiskListLoader extends TokenRequestTask {

    /**
     * Null when created by the report list, which handles taps through the adapter instead.
     */
    private SceneRiskAdapter.RiskClickListener listener;

    public SceneRiskListLoader(Context context, SceneRiskAdapter.RiskClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/report/scene_task_list");
    }

    @Override
    public Object parseResponse(String json) {

        Type listType = new SceneRiskListType(this).getType();
        List<SceneRiskInEdit> datas = new Gson().fromJson(json, listType);

        List<SceneRiskAdapter> items = new ArrayList<>();
        // A null parse result, such as from a JSON null body, gives an empty list instead of an
        // exception.
        int size = datas != null ? datas.size() : 0;
        for (int i = 0; i < size; ++i) {
            SceneRiskInEdit data = datas.get(i);
            SceneRiskAdapter item = new SceneRiskAdapter(data);
            item.setClickListener(listener);
            items.add(item);
        }
        // The same list is stored under "items" in the inherited resultMap and also returned.
        resultMap.put("items", items);

        return items;
    }
}
