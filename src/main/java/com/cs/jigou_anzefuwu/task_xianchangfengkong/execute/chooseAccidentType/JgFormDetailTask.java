/*
 * Fetches the full contents of one form from the form-show endpoint and prepares them for display
 * as preview rows. parseResponse turns the JSON into a JgFormList and wraps each of its items as a
 * FormPreviewItem. It stores those rows under "items" in the inherited resultMap and returns the
 * parsed JgFormList itself.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger.FormPreviewItem;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger.JgFormItems;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger.JgFormList;
import com.google.gson.Gson;

import app.api.domain.ApiDomain;

import java.util.ArrayList;
import java.util.List;

public class JgFormDetailTask extends TokenRequestTask {

    public JgFormDetailTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String resultJson) {
        JgFormList formList = new Gson().fromJson(resultJson, JgFormList.class);
        List<JgFormItems> forms = formList.getItems();

        List<FormPreviewItem> items = new ArrayList<>();
        // The size is read once, and the wrapped rows keep the order the server returned.
        for (int i = 0, size = forms.size(); i < size; i++) {
            items.add(wrap(forms.get(i)));
        }
        resultMap.put("items", items);
        return formList;
    }

    @Override
    public String getUrl() {


        return ApiDomain.serviceUrl("/extra/form/show");
    }


    private FormPreviewItem wrap(JgFormItems items) {
        return new FormPreviewItem(items);
    }
}
