package com.cs.thirdparty.interceptor;

import androidx.annotation.NonNull;

import com.xiaojinzi.component.impl.RouterErrorResult;
import com.xiaojinzi.component.impl.RouterInterceptor;
import com.xiaojinzi.component.impl.RouterResult;
import com.xiaojinzi.component.support.CallbackAdapter;

/**
 * This gets the outcome of the login page, which is forwarded with a RESULT_OK match.
 */
class LoginPageCallback extends CallbackAdapter {
    final RouterInterceptor.Chain chain;

    LoginPageCallback(RouterInterceptor.Chain chain) {
        this.chain = chain;
    }

    @Override
    public void onError(@NonNull RouterErrorResult errorResult) {
        // Leaving the login page without logging in ends the held route with an error.
        chain.callback().onError(new Exception("login fail"));
    }

    @Override
    public void onSuccess(@NonNull RouterResult result) {
        // A login lets the held route continue.
        chain.proceed(chain.request());
    }
}
