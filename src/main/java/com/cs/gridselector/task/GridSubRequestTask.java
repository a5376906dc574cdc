/*
 * Builds a request for the sub-grids under baseUrl and parses the JSON array into Grid objects.
 * The wrapped GridRegionItem rows go into resultMap under "items", while parseResponse returns the
 * unwrapped grids. prepareParams throws when baseUrl is null, before the base class adds any
 * parameters.
 */
package com.cs.gridselector.task;

import android.content.Context;

import com.cs.gridselector.entity.Grid;
import com.cs.gridselector.region.GridRegionItem;
import com.cs.jeeancommon.task.BaseSourceRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GridSubRequestTask extends BaseSourceRequestTask {

    private String baseUrl;

    public GridSubRequestTask(Context context, String baseUrl) {
        super(context, null);

        this.baseUrl = baseUrl;
    }

    @Override
    public Object parseResponse(String json) {
        Type type = new GridListTypeToken(this).getType();
        List<Grid> items = new Gson().fromJson(json, type);

        List<GridRegionItem> regionItems = new ArrayList<>();
        // The size is read once into k. One item is made per grid, in response order.
        for (int i = 0, k = items.size(); i < k; i++) {
            Grid grid = items.get(i);

            GridRegionItem item = new GridRegionItem(grid);
            regionItems.add(item);
        }

        // Callers read the wrapped rows from resultMap. The return value holds the same grids, in
        // the same order, without wrappers.
        resultMap.put("items", regionItems);

        return items;
    }

    @Override
    public String getUrl() {
        return baseUrl + "/base/grid/sub";
    }

    @Override
    public void prepareParams(Map<String, Object> params) {
        if (baseUrl == null) {
            throw new NullPointerException("baseUrl is null");
        }
        super.prepareParams(params);
    }
}
