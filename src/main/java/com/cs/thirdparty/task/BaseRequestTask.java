/*
 * Adds the session token from the TokenProvider service to the parameters, then hands the request
 * to BaseSourceRequestTask.sendData.
 */
package com.cs.thirdparty.task;

import android.content.Context;

import com.cs.basemodule.support.TokenProvider;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.Map;

/**
 * Older request task of a signed-in user: sends the session token with the parameters.
 */
public abstract class BaseRequestTask extends BaseSourceRequestTask {

    public BaseRequestTask(Context context) {
        super(context);
    }

    @Override
    protected Map<String, Object> sendData(Map<String, Object> params) throws Exception {
        TokenProvider tokens = ServiceManager.get(TokenProvider.class);
        // With no provider or a null token, the request goes out without a token.
        if (tokens != null && tokens.getToken() != null) {
            // This replaces any "token" the caller already put in params, and it requires params
            // to be mutable.
            params.put("token", tokens.getToken());
        }
        return super.sendData(params);
    }
}
