/*
 * POST request task that turns the response into an AuthInfo with Gson. When the JSON has an
 * identification member, that member's string form is parsed; otherwise the whole response is
 * parsed.
 */
package com.cs.user.ui.auth.edit;

import android.content.Context;

import com.cs.basemodule.bean.expert.AuthInfo;
import com.cs.jeeancommon.task.BaseSourceRequestTask;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthInfoTask extends TokenRequestTask {

    private String url;

    public AuthInfoTask(Context context, String url) {
        super(context);
        this.url = url;
    }


    @Override
    public Object parseResponse(String response) throws JSONException {
        // Parsing the response up front throws JSONException when it is not a JSON object, before
        // Gson is reached.
        JSONObject json = new JSONObject(response);
        String result = response;
        if (json.has("identification")) {
            // getString gives the member as text, so a nested object comes back as its JSON
            // string, and Gson then parses that string.
            result = json.getString("identification");
        }
        AuthInfo authInfo = new Gson().fromJson(result, AuthInfo.class);
        //认证信息
        return authInfo;
    }

    @Override
    protected BaseSourceRequestTask.RequestType getRequestType() {
        return BaseSourceRequestTask.RequestType.POST;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
