/*
 * Loads the scene risk list from the report endpoint and turns the JSON into records plus matching
 * list items. parseResponse returns the parsed records and stores the wrapped items under "items"
 * in the inherited result map. Each item is wired so its delete tap reaches this task's item
 * delete listener.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SceneRiskTask extends TokenRequestTask {
    /**
     * Read when a delete is tapped, not during parsing, so it may be set or replaced after the
     * list loads.
     */
    OnItemDeleteListener listener;

    public SceneRiskTask(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/report/scene_task_list");
    }

    @Override
    public Object parseResponse(String response) {
        Type listType = new SceneRiskListType(this).getType();
        List risks = new Gson().fromJson(response, listType);
        ArrayList items = new ArrayList();
        // When StringUtils.hasItems rejects the list, an empty items list is still stored, and the
        // return value is the list as parsed.
        if (StringUtils.hasItems(risks)) {
            int size = risks.size();

            // wrap each record in a list item that forwards delete clicks
            for(int index = 0; index < size; ++index) {
                JgSceneRiskInEdit risk = (JgSceneRiskInEdit)risks.get(index);
                SceneRiskItem item = new SceneRiskItem(risk);
                ItemDeleteBridge bridge = new ItemDeleteBridge(this, item);
                item.setDeleteListener(bridge);
                items.add(item);
            }
        }

        this.resultMap.put("items", items);
        return risks;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        this.listener = listener;
    }

    public interface OnItemDeleteListener {
        void onDelete(SceneRiskItem item, int position);
    }
}
