/*
 * Receives the AuthInfoSelector lookup and hands its outcome to AuthInterceptor.toNext, together
 * with the activity and chain captured in intercept.
 */
package com.cs.thirdparty.interceptor;

import android.content.Context;

import com.cs.basemodule.bean.expert.AuthInfo;
import com.cs.common.listener.ResultListener;
import com.xiaojinzi.component.impl.RouterInterceptor;

import java.util.Map;

class AuthResultListener implements ResultListener {
    final AuthInterceptor authInterceptor;
    final Context context;
    final RouterInterceptor.Chain chain;

    AuthResultListener(AuthInterceptor authInterceptor, Context context, RouterInterceptor.Chain chain) {
        this.authInterceptor = authInterceptor;
        this.context = context;
        this.chain = chain;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        // A missing "result" entry gives null, which toNext treats like any status other than 3.
        AuthInfo authInfo = (AuthInfo) resultMap.get("result");
        authInterceptor.toNext(context, chain, authInfo);
    }

    @Override
    public void onFailure(Map<String, Object> resultMap) {
        // A failed lookup is passed on as null info, so the user is still sent to the AuthResult
        // page instead of the chain failing.
        authInterceptor.toNext(context, chain, null);
    }
}
