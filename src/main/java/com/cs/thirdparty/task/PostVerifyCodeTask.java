package com.cs.thirdparty.task;

import android.content.Context;

import com.cs.thirdparty.HttpUrl;

/**
 * Sends a register code by SMS to the phone.
 */
public class PostVerifyCodeTask extends BaseSourceRequestTask {

    public PostVerifyCodeTask(Context context) {
        super(context);
    }

    @Override
    public String url() {
        return HttpUrl.getServiceUrl("/base/sms/registThirdPartyUser");
    }

    @Override
    public boolean isPost() {
        return true;
    }

    @Override
    public Object request(String content) throws Exception {
        return content;
    }
}
