/*
 * Requests the form-show endpoint through the token request base and turns the JSON reply into a
 * FormList, wrapping each of its items as a FormPreviewItem row.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FormPreviewTask extends TokenRequestTask {

    public FormPreviewTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String data) {
        Gson gson = new Gson();
        FormList formList = gson.fromJson(data, FormList.class);

        List<FormItems> items = formList.getItems();
        List<FormPreviewItem> itemList = new ArrayList<>();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            itemList.add(wrapItem(items.get(i)));
        }
        // The rows go into the inherited resultMap under "items", while the return value is the
        // parsed FormList itself, so callers read the two from different places.
        resultMap.put("items", itemList);
        return formList;
    }

    private FormPreviewItem wrapItem(FormItems formItem) {
        return new FormPreviewItem(formItem);
    }

    @Override
    public String getUrl() {
        return ApiDomain.serviceUrl("/extra/form/show");
    }
}
