package com.cs.thirdparty.task;

import android.content.Context;

import com.cs.thirdparty.HttpUrl;
import com.cs.thirdparty.entity.FormItems;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The questions of a check form (form_id), or of the task's own form when no form is given
 * (task_id).
 */
public class GetFormItemsTask extends BaseRequestTask {

    public GetFormItemsTask(Context context) {
        super(context);
    }

    @Override
    public String url() {
        return HttpUrl.getInsureUrl("/task/form_items");
    }

    @Override
    public Object request(String content) throws Exception {
        return new Gson().fromJson(content, new TypeToken<ArrayList<FormItems>>() {
        }.getType());
    }
}
