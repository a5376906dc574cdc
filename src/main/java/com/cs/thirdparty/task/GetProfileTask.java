/*
 * Fetches the signed-in account's profile from the service address, not the insure address.
 */
package com.cs.thirdparty.task;

import android.content.Context;

import com.cs.thirdparty.HttpUrl;
import com.cs.thirdparty.entity.Account;
import com.google.gson.Gson;

/**
 * The signed-in account's profile.
 */
public class GetProfileTask extends BaseRequestTask {

    public GetProfileTask(Context context) {
        super(context);
    }

    @Override
    public String url() {
        return HttpUrl.getServiceUrl("/base/account/profile");
    }

    @Override
    public Object request(String content) throws Exception {
        // Fields missing from "data" stay at their defaults, for example verifyStatus stays 0.
        return new Gson().fromJson(content, Account.class);
    }
}
