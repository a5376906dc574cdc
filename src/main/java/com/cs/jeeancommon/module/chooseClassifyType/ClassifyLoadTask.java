/*
 * Request task that fetches classify records from the URL given at construction and turns the JSON
 * array into both Classify objects and list rows.
 */
package com.cs.jeeancommon.module.chooseClassifyType;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ClassifyLoadTask extends TokenRequestTask {

    String url;

    public ClassifyLoadTask(Context context, String url){
        super(context);
        this.url = url;
    }

    @Override
    public Object parseResponse(String response) {

        Type t = new ClassifyTypeToken(this).getType();
        Gson gson = new Gson();
        // The whole response body is read as a JSON array with no wrapping object, unlike the
        // industry loader.
        List<Classify> items = gson.fromJson(response, t);
        List<ClassifyItem> classifyItems = new ArrayList<>();
        int i, size = items.size();
        for (i = 0; i < size; i++){
            Classify classify = items.get(i);
            classifyItems.add(new ClassifyItem(classify));
        }
        // Rows go into the inherited resultMap under "items", while the raw Classify list is the
        // return value. An empty array gives two empty lists.
        resultMap.put("items", classifyItems);
        return items;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
