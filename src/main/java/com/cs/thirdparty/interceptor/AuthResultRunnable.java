/*
 * Deferred step posted by AuthInterceptor after the transition delay; it opens the AuthResult page
 * for the captured context, chain and AuthInfo, which may be null.
 */
package com.cs.thirdparty.interceptor;

import android.content.Context;

import com.cs.basemodule.bean.expert.AuthInfo;
import com.xiaojinzi.component.impl.RouterInterceptor;

class AuthResultRunnable implements Runnable {
    final AuthInterceptor authInterceptor;
    final Context context;
    final RouterInterceptor.Chain chain;
    final AuthInfo authInfo;

    AuthResultRunnable(AuthInterceptor authInterceptor, Context context, RouterInterceptor.Chain chain, AuthInfo authInfo) {
        this.authInterceptor = authInterceptor;
        this.context = context;
        this.chain = chain;
        this.authInfo = authInfo;
    }

    @Override
    public void run() {
        // Calls the three-argument overload, which navigates without further delay.
        authInterceptor.toAuthResult(context, chain, authInfo);
    }
}
