/*
 * Holds a route until a user session exists. With no UserSessionManager the chain fails. With a
 * stored user the chain proceeds, unless the bundle's isRefreshToken flag asks for a fresh login
 * with the saved credentials; LoginResultListener then turns that result into proceeding or into
 * the login page. With no user, toLogin opens user/login once the rest of a three-second window,
 * counted from the bundle's "startTime", has passed, using DelayedLoginRunnable for the wait.
 */
package com.cs.thirdparty.interceptor;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.cs.basemodule.RouterConstants;
import com.cs.basemodule.bean.User;
import com.cs.basemodule.support.UserSessionManager;
import com.xiaojinzi.component.anno.InterceptorAnno;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.RouterInterceptor;
import com.xiaojinzi.component.impl.service.ServiceManager;

/**
 * 登录拦截器
 */
@InterceptorAnno("app.login")
public class LoginInterceptor implements RouterInterceptor {

    @Override
    public void intercept(Chain chain) {

        Activity currentActivity = chain.request().getRawOrTopActivity();

        UserSessionManager serviceImpl = ServiceManager.get(UserSessionManager.class);

        if (serviceImpl == null) {
            chain.callback().onError(new NullPointerException("can't found UserService"));
            return;
        }

        Bundle bundle = chain.request().bundle;

        // A missing key defaults to false, so routes without the flag pass straight through when a
        // user exists.
        boolean isRefreshToken = bundle.getBoolean("isRefreshToken", false);

        User user = serviceImpl.getUser();

        if (user != null) {
            if (!isRefreshToken) {
                chain.proceed(chain.request());
                return;
            }
            // Logs in again with the stored account id and password; the chain stays held until
            // LoginResultListener reports back.
            serviceImpl.login(currentActivity, user.getAccountId(), user.getPassword(), false,
                    new LoginResultListener(this, chain, currentActivity, bundle));
            return;
        }

        //到登陆界面
        toLogin(currentActivity, chain, bundle);
    }

    /**
     * 体验加载过渡画面
     */
    final void toLogin(Context context, Chain chain, Bundle extras) {
        if (extras.containsKey("startTime")) {
            long startTime = extras.getLong("startTime");
            long time = System.currentTimeMillis() - startTime;
            // Example: a startTime 1000 ms ago is under 3000, so delayToLogin waits 3000 - 1000 =
            // 2000 ms; 3000 ms or more elapsed routes at once.
            if (time >= 3 * 1000) {
                toLogin(context, chain);
            } else {
                delayToLogin(context, chain, time);
            }
        } else {
            toLogin(context, chain);
        }
    }

    private void delayToLogin(Context context, Chain chain, long time) {
        // time is the elapsed time, not the remaining delay, so the remainder is worked out here;
        // new Handler() posts to the calling thread's Looper.
        new Handler().postDelayed(new DelayedLoginRunnable(this, context, chain), 3 * 1000 - time);
    }

    final void toLogin(Context context, Chain chain) {
        // The login page is given the requested route and opens it after a login. The held
        // navigation ends here with an error, so what waits on its end (the splash's finish) runs.
        Uri uri = chain.request().uri;
        Router.with(context)
                .host("user")
                .path("login")
                .putString(RouterConstants.routerHost, uri.getHost())
                .putString(RouterConstants.routerPath, uri.getPath().substring(1))
                .forward();
        chain.callback().onError(new Exception("not logged in"));
    }
}
