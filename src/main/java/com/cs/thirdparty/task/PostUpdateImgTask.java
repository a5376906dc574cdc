/*
 * POSTs account changes to the account update endpoint and maps the JSON reply into an Account
 * with Gson.
 */
package com.cs.thirdparty.task;

import android.content.Context;

import com.cs.thirdparty.HttpUrl;
import com.cs.thirdparty.entity.Account;
import com.google.gson.Gson;

public class PostUpdateImgTask extends BaseRequestTask {
    public PostUpdateImgTask(Context context) {
        super(context);
    }

    @Override
    public String url() {
        return HttpUrl.getServiceUrl("/base/account/update");
    }

    @Override
    public boolean isPost() {
        return true;
    }

    @Override
    public Object request(String content) throws Exception {
        // Gson fills only the Account fields whose names match reply keys and ignores the other
        // keys.
        return new Gson().fromJson(content, Account.class);
    }
}
