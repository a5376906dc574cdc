package com.cs.safetyadviser.interceptor;

import com.cs.common.listener.ResultListener;
import com.xiaojinzi.component.impl.RouterInterceptor;

import java.util.Map;

/**
 * Continues the route on success, and also when the server answers "not qualified" (ret 20000):
 * the gate page then shows the stored qualification tip. Any other failure ends the navigation
 * with the server's message.
 */
class AdviserQualificationCallback implements ResultListener {
    final CheckAdviserQualificationInterceptor interceptor;
    final RouterInterceptor.Chain chain;

    AdviserQualificationCallback(CheckAdviserQualificationInterceptor interceptor, RouterInterceptor.Chain chain) {
        this.interceptor = interceptor;
        this.chain = chain;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // Proceeds with the original, unchanged request.
        this.chain.proceed(this.chain.request());
    }

    @Override
    public void onFailure(Map<String, Object> error) {
        if ("20000".equals(String.valueOf(error.get("ret")))) {
            this.chain.proceed(this.chain.request());
        } else {
            this.chain.callback().onError(new IllegalStateException(String.valueOf(error.get("msg"))));
        }
    }
}
