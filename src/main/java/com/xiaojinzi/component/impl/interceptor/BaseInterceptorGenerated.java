/*
 * Supplies the "base" host's interceptor table: an empty, immutable global list and a single named
 * entry, "permission.location", mapped to LocationInterceptor's class.
 */
package com.xiaojinzi.component.impl.interceptor;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;

import java.util.Collections;
import java.util.List;

@Keep
@ComponentGeneratedAnno
public final class BaseInterceptorGenerated extends ModuleInterceptorImpl {

    @NonNull
    @Override
    public List<InterceptorBean> globalInterceptorList() {
        return Collections.emptyList();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initInterceptorMap() {
        super.initInterceptorMap();
        // Stores the class object only; no interceptor instance is created in this method.
        interceptorMap.put("permission.location", com.cs.basemodule.interceptor.LocationInterceptor.class);

    }

    @Override
    public String getHost() {
        return "base";
    }
}
