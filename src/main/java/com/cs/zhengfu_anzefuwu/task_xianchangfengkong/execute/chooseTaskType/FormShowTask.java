/*
 * Requests one form's details from the show endpoint and turns its items into preview rows for
 * ZfPreviewActivity.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.chooseTaskType;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger.FormPreviewItem;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger.ZfFormItems;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger.ZfFormList;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FormShowTask extends TokenRequestTask {
    public FormShowTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String responseBody) {
        ZfFormList form = new Gson().fromJson(responseBody, ZfFormList.class);
        List<ZfFormItems> subItems = form.getItems();
        List<FormPreviewItem> items = new ArrayList<>();
        int count = subItems.size();
        for (int i = 0; i < count; i++) {
            FormPreviewItem item = toItem(subItems.get(i));
            items.add(item);
        }
        resultMap.put("items", items);
        return form;
    }

    @Override
    public String getUrl() {
        return ApiDomain.serviceUrl("/extra/form/show");
    }

    private FormPreviewItem toItem(ZfFormItems item) {
        return new FormPreviewItem(item);
    }
}
