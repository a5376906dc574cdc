/*
 * Fetches a page of check forms and turns each row into a ChooseTaskTypeItem for a list. The base
 * class calls request only when ret is 0 and "data" is not null. sendData then copies that value
 * under "items".
 */
package com.cs.thirdparty.task;

import android.content.Context;

import com.cs.thirdparty.HttpUrl;
import com.cs.thirdparty.adapter.item.ChooseTaskTypeItem;
import com.cs.thirdparty.entity.Forms;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The check forms in use (status), filtered by name (formName). Answers one page (page, count);
 * its rows are put under "items".
 */
public class GetCheckFormsTask extends BaseRequestTask {

    public GetCheckFormsTask(Context context) {
        super(context);
    }

    @Override
    public String url() {
        return HttpUrl.getInsureUrl("/task/check_forms");
    }

    @Override
    public Object request(String content) throws Exception {
        // A "data" of "[]" gives an empty item list.
        List<Forms> list = new Gson().fromJson(content, new TypeToken<List<Forms>>() {
        }.getType());
        List<Object> items = new ArrayList<>();
        for (Forms data : list) {
            // Each item is built with the form and a null second argument.
            items.add(new ChooseTaskTypeItem(data, null));
        }
        return items;
    }

    @Override
    protected Map<String, Object> sendData(Map<String, Object> params) throws Exception {
        Map<String, Object> result = super.sendData(params);
        // When ret is non-zero, "result" was never set, so "items" is put as null rather than left
        // out.
        result.put("items", result.get("result"));
        return result;
    }
}
