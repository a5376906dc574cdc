package com.cs.thirdparty.task;

import android.content.Context;

import com.cs.thirdparty.HttpUrl;
import com.cs.thirdparty.entity.Identification;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Submits identity verification and returns the parsed Identification.
 */
public class PostSubmitAuthentTask extends BaseRequestTask {

    public PostSubmitAuthentTask(Context context) {
        super(context);
    }

    @Override
    public String url() {
        return HttpUrl.getServiceUrl("/base/thirdparty/user/verify");
    }

    @Override
    public Object request(String content) throws Exception {
        String data = new JSONObject(content).getString("identification");
        Identification value = new Gson().fromJson(data, Identification.class);
        return value;
    }

    @Override
    public boolean isPost() {
        return true;
    }
}
