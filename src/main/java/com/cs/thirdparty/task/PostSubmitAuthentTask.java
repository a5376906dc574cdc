/*
 * Submits identity verification data by POST and parses the JSON reply into an Identification with
 * Gson.
 */
package com.cs.thirdparty.task;

import android.content.Context;

import com.cs.thirdparty.HttpUrl;
import com.cs.thirdparty.entity.Identification;
import com.google.gson.Gson;


public class PostSubmitAuthentTask extends BaseRequestTask {

    public PostSubmitAuthentTask(Context context) {
        super(context);
    }

    @Override
    public String url() {
        // The path is resolved against the service base through HttpUrl.getServiceUrl, not the
        // insure base that the upload and task requests use.
        return HttpUrl.getServiceUrl("/base/thirdparty/user/verify");
    }

    @Override
    public Object request(String content) throws Exception {
        // The answer is the stored certification; its userID and review status make the
        // Identification.
        return new Gson().fromJson(content, Identification.class);
    }

    @Override
    public boolean isPost() {
        return true;
    }
}
