/*
 * Adds the current user token, taken from the registered TokenProvider service, to a subclass's
 * parameters in prepareParams, which doRequest calls before each request is sent.
 */
package com.cs.jeeancommon.task;

import android.content.Context;

import com.cs.basemodule.support.TokenProvider;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.Map;

public abstract class TokenRequestTask extends BaseSourceRequestTask
{
    public TokenRequestTask(Context context)
    {
        super(context);
    }

    @Override
    public void prepareParams(Map<String, Object> params)
    {
        params.put("token", ServiceManager.get(TokenProvider.class).getToken());
        super.prepareParams(params);
    }
}
