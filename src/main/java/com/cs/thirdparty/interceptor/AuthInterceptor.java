/*
 * Holds a route until the user's authentication state is known. intercept asks the
 * AuthInfoSelector service for the current AuthInfo, and AuthResultListener passes it to toNext.
 * Status 3 lets the route continue through DelayedProceedRunnable. Any other status, or no info at
 * all, opens the user/AuthResult page through AuthResultRunnable, and AuthResultCallback then
 * continues or fails the chain from that page's outcome. Both paths first wait out the rest of a
 * three-second window counted from a "startTime" in the request bundle.
 */
package com.cs.thirdparty.interceptor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.cs.basemodule.bean.expert.AuthInfo;
import com.cs.basemodule.support.AuthInfoSelector;
import com.xiaojinzi.component.anno.InterceptorAnno;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.RouterInterceptor;
import com.xiaojinzi.component.impl.service.ServiceManager;

/**
 * 认证拦截器
 */
@InterceptorAnno("app.auth")
public class AuthInterceptor implements RouterInterceptor {

    /**
     * Length of the transition window in milliseconds, measured from startTime.
     */
    private static final long DelayTime = 3 * 1000;

    @Override
    public void intercept(Chain chain) {
        Activity activity = chain.request().getActivity();

        ServiceManager.get(AuthInfoSelector.class).selectAuthInfo(activity, false,
                new AuthResultListener(this, activity, chain));
    }

    /**
     * 体验加载过渡画面
     */
    private long getDelayTime(Chain chain) {
        Bundle bundle = chain.request().bundle;
        if (bundle.containsKey("startTime")) {
            long startTime = bundle.getLong("startTime");
            long time = System.currentTimeMillis() - startTime;
            // Example: a startTime 1200 ms ago gives 3000 - 1200 = 1800 ms; 3000 ms or more
            // elapsed gives 0, so the route is handled at once.
            return time >= DelayTime ? 0 : DelayTime - time;
        }
        return 0;
    }

    /**
     * 延迟去认证结果界面
     */
    private void toAuthResult(Context context, Chain chain, AuthInfo authInfo, long time) {
        // new Handler() binds to the Looper of the calling thread, so the delayed step runs on
        // that thread.
        new Handler().postDelayed(new AuthResultRunnable(this, context, chain, authInfo), time);
    }

    /**
     * 延迟放行
     */
    private void toMain(Chain chain, long time) {
        new Handler().postDelayed(new DelayedProceedRunnable(this, chain), time);
    }

    /**
     * 去往下一步
     */
    final void toNext(Context context, Chain chain, AuthInfo authInfo) {
        long delayTime = getDelayTime(chain);
        // 认证状态为3时直接放行
        if (authInfo != null && authInfo.getStatus() == 3) {
            toMain(chain, delayTime);
        } else {
            toAuthResult(context, chain, authInfo, delayTime);
        }
    }

    /**
     * 去往认证结果
     */
    final void toAuthResult(Context context, Chain chain, AuthInfo authInfo) {
        // The page gets the AuthInfo, which may be null, and is started for a result with a random
        // request code; AuthResultCallback decides how the held chain ends.
        Router.with(context)
                .host("user")
                .path("AuthResult")
                .putParcelable("authInfo", authInfo)
                .requestCodeRandom()
                .forwardForResultCodeMatch(new AuthResultCallback(this, chain), Activity.RESULT_OK);
    }
}
