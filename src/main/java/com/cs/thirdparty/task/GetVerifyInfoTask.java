/*
 * Fetches the certification from the service address and parses it into a VerifyInfo.
 */
package com.cs.thirdparty.task;

import android.content.Context;

import com.cs.thirdparty.HttpUrl;
import com.cs.thirdparty.entity.VerifyInfo;
import com.google.gson.Gson;

/**
 * The signed-in expert's certification.
 */
public class GetVerifyInfoTask extends BaseRequestTask {

    public GetVerifyInfoTask(Context context) {
        super(context);
    }

    @Override
    public String url() {
        return HttpUrl.getServiceUrl("/base/thirdparty/user/verify/detail");
    }

    @Override
    public Object request(String content) throws Exception {
        // certifications is a List<Object>, so Gson gives its elements as generic JSON values, not
        // typed objects.
        return new Gson().fromJson(content, VerifyInfo.class);
    }
}
