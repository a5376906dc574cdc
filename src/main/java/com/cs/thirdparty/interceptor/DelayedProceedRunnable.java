/*
 * Posted by AuthInterceptor.toMain after the transition delay; when run it lets the held route
 * continue with its original request.
 */
package com.cs.thirdparty.interceptor;

import com.xiaojinzi.component.impl.RouterInterceptor;

class DelayedProceedRunnable implements Runnable {
    final AuthInterceptor authInterceptor;
    final RouterInterceptor.Chain chain;

    DelayedProceedRunnable(AuthInterceptor authInterceptor, RouterInterceptor.Chain chain) {
        this.authInterceptor = authInterceptor;
        this.chain = chain;
    }

    @Override
    public void run() {
        chain.proceed(chain.request());
    }
}
