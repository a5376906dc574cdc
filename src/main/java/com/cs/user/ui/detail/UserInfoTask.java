/*
 * A TokenRequestTask aimed at the account profile endpoint. parseResponse maps the response's data
 * straight onto User with Gson, so its field names must match User's fields.
 */
package com.cs.user.ui.detail;

import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.basemodule.bean.User;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

public class UserInfoTask extends TokenRequestTask {

    public UserInfoTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String result) {
        Gson gson = new Gson();
        return gson.fromJson(result, User.class);
    }

    @Override
    public String getUrl() {
        return ApiDomain.serviceUrl("/base/account/profile");
    }
}
