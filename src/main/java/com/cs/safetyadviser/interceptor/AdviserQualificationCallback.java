package com.cs.safetyadviser.interceptor;

import com.cs.common.listener.ResultListener;
import com.xiaojinzi.component.impl.RouterInterceptor;

import java.util.Map;

/**
 * Continues the route on success. On failure nothing is called, so the route is never continued
 * and the navigation simply does not happen.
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
    }
}
