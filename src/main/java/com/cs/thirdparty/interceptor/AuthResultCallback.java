/*
 * Ends a held route from the AuthResult page's outcome. A success with RESULT_OK proceeds with the
 * original request. Any error the router reports fails the chain with an "auth fail" exception.
 */
package com.cs.thirdparty.interceptor;

import androidx.annotation.NonNull;

import com.xiaojinzi.component.impl.RouterErrorResult;
import com.xiaojinzi.component.impl.RouterInterceptor;
import com.xiaojinzi.component.impl.RouterResult;
import com.xiaojinzi.component.support.CallbackAdapter;

class AuthResultCallback extends CallbackAdapter {
    final AuthInterceptor authInterceptor;
    final RouterInterceptor.Chain chain;

    AuthResultCallback(AuthInterceptor authInterceptor, RouterInterceptor.Chain chain) {
        this.authInterceptor = authInterceptor;
        this.chain = chain;
    }

    @Override
    public void onError(@NonNull RouterErrorResult errorResult) {
        chain.callback().onError(new Exception("auth fail"));
    }

    @Override
    public void onSuccess(@NonNull RouterResult result) {
        chain.proceed(chain.request());
    }
}
