/*
 * Fetches the hazard list for the edit screens from the scene_task_list endpoint and turns the
 * JSON reply into records. parseResponse produces two views of the same data: the raw record list
 * as its return value, and a matching list of adapter rows under the "items" key of resultMap.
 * Each row is given the same delete listener.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.content.Context;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SceneRiskListLoader extends TokenRequestTask {

    private SceneRiskItem.OnDeleteListener deleteListener;

    public SceneRiskListLoader(Context context, SceneRiskItem.OnDeleteListener deleteListener) {
        super(context);
        this.deleteListener = deleteListener;
    }

    @Override
    public Object parseResponse(String response) {

        Type type = new SceneRiskListTypeToken(this).getType();

        List<SceneRiskInEdit> result = new Gson().fromJson(response, type);
        List<SceneRiskItem> items = new ArrayList<>();
        // When StringUtils.hasItems rejects the result, an empty row list is still stored under
        // "items".
        if(StringUtils.hasItems(result)) {
            int size = result.size();

            for (int i = 0; i < size; i++) {
                SceneRiskInEdit item = result.get(i);
                SceneRiskItem sceneItem = new SceneRiskItem(item);
                sceneItem.setDeleteListener(this.deleteListener);
                items.add(sceneItem);
            }
        }
        resultMap.put("items", items);

        return result;
    }

    @Override
    public String getUrl() {
        return ApiDomain.insuranceUrl("/report/scene_task_list");
    }
}
