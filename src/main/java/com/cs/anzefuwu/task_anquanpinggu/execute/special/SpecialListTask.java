/*
 * Request task for the special-form menu: it targets the form_list endpoint and turns the JSON
 * reply into a List<Special>.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import app.api.domain.ApiDomain;

import java.lang.reflect.Type;
import java.util.List;

public class SpecialListTask extends TokenRequestTask {

    public SpecialListTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String data) {
        // A plain List.class would lose the element type; the token keeps List<Special> so Gson
        // creates Special objects.
        Type listType = new SpecialListTypeToken(this).getType();
        List<Special> itemList = new Gson().fromJson(data,listType);
        return itemList;
    }

    @Override
    public String getUrl() {
        return ApiDomain.insuranceUrl("/safety_form/form_list");
    }
}
