/*
 * Supplies the "app" host's interceptor table: an empty global list and two named interceptors
 * whose keys carry the host as prefix.
 */
package com.xiaojinzi.component.impl.interceptor;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;

import java.util.Collections;
import java.util.List;

@Keep
@ComponentGeneratedAnno
public final class AppInterceptorGenerated extends ModuleInterceptorImpl {

    @NonNull
    @Override
    public List<InterceptorBean> globalInterceptorList() {
        // The returned list is immutable, so callers cannot add global interceptors through it.
        return Collections.emptyList();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initInterceptorMap() {
        super.initInterceptorMap();
        // Each key maps to an interceptor class rather than an instance, and both are added after
        // the superclass initialisation step.
        interceptorMap.put("app.auth", com.cs.thirdparty.interceptor.AuthInterceptor.class);
        interceptorMap.put("app.login", com.cs.thirdparty.interceptor.LoginInterceptor.class);

    }

    @Override
    public String getHost() {
        return "app";
    }
}
