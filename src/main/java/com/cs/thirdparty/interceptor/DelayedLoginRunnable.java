/*
 * Deferred step posted by LoginInterceptor.delayToLogin once the rest of the three-second window
 * has passed; it holds the interceptor, context and chain captured when it was posted.
 */
package com.cs.thirdparty.interceptor;

import android.content.Context;

import com.xiaojinzi.component.impl.RouterInterceptor;

class DelayedLoginRunnable implements Runnable {
    final LoginInterceptor loginInterceptor;
    final Context context;
    final RouterInterceptor.Chain chain;

    DelayedLoginRunnable(LoginInterceptor loginInterceptor, Context context, RouterInterceptor.Chain chain) {
        this.loginInterceptor = loginInterceptor;
        this.context = context;
        this.chain = chain;
    }

    @Override
    public void run() {
        // This calls the two-argument overload, which routes with no further delay.
        loginInterceptor.toLogin(context, chain);
    }
}
