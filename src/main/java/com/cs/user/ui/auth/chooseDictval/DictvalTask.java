/*
 * Requests dictionary values from the /extra/dictval/search service endpoint with a token-carrying
 * task, and parses the response body as a JSON array into a List of Dictval.
 */
package com.cs.user.ui.auth.chooseDictval;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class DictvalTask extends TokenRequestTask {
    public DictvalTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String responseString) {
        // The anonymous-subclass token keeps the element type at runtime. With a plain List.class,
        // Gson would have no element type and could not build Dictval objects.
        Type type = new DictvalListType(this).getType();
        Gson gson = new Gson();
        List<Dictval> list = gson.fromJson(responseString, type);
        return list;
    }

    @Override
    public String getUrl() {
        return ApiDomain.serviceUrl("/extra/dictval/search");
    }
}
