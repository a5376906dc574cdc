/*
 * Receives the outcome of the token-refresh login started by LoginInterceptor. Success continues
 * the held route with its original request. Failure falls back to the login page through the
 * bundle-aware toLogin, so the three-second startTime window still applies.
 */
package com.cs.thirdparty.interceptor;

import android.content.Context;
import android.os.Bundle;

import com.cs.common.listener.ResultListener;
import com.xiaojinzi.component.impl.RouterInterceptor;

import java.util.Map;

class LoginResultListener implements ResultListener {
    final LoginInterceptor loginInterceptor;
    final RouterInterceptor.Chain chain;
    final Context context;
    final Bundle bundle;

    LoginResultListener(LoginInterceptor loginInterceptor, RouterInterceptor.Chain chain, Context context, Bundle bundle) {
        this.loginInterceptor = loginInterceptor;
        this.chain = chain;
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        chain.proceed(chain.request());
    }

    @Override
    public void onFailure(Map<String, Object> resultMap) {
        // The bundle is the request's own, kept so toLogin can read its startTime.
        loginInterceptor.toLogin(context, chain, bundle);
    }
}
