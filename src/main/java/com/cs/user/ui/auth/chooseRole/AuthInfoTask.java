/*
 * Fetches the user's verification info, parses the response into an AuthInfo, and saves it to
 * AuthInfoCache before returning it as the request result.
 */
package com.cs.user.ui.auth.chooseRole;

import android.content.Context;

import app.api.domain.ApiDomain;
import app.auth.AuthInfoCache;

import com.cs.basemodule.bean.expert.AuthInfo;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

public class AuthInfoTask extends TokenRequestTask {
    public AuthInfoTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String responseString) {
        Gson gson = new Gson();
        AuthInfo info = gson.fromJson(responseString, AuthInfo.class);

        AuthInfoCache authInfoCache = new AuthInfoCache(context);
        // Saving happens inside parsing, so the cache is updated on each parse even if the
        // listener ignores the result.
        authInfoCache.saveAuthInfo(info);

        return info;
    }

    @Override
    public String getUrl() {
        return ApiDomain.serviceUrl("/base/thirdparty/user/verify/info");
    }
}
