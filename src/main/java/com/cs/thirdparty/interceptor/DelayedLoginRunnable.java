package com.cs.thirdparty.interceptor;

import android.content.Context;

/**
 * This opens the login page once the remaining transition time has passed.
 */
class DelayedLoginRunnable implements Runnable {
    final LoginInterceptor loginInterceptor;
    final Context context;

    DelayedLoginRunnable(LoginInterceptor loginInterceptor, Context context) {
        this.loginInterceptor = loginInterceptor;
        this.context = context;
    }

    @Override
    public void run() {
        // This calls the one-argument overload, which routes with no further delay.
        loginInterceptor.toLogin(context);
    }
}
