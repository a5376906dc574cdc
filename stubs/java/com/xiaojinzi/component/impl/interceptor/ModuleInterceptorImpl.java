// Small working replacement of the xiaojinzi Component router's base of the generated interceptor
// tables, written from its callers in this tree.
package com.xiaojinzi.component.impl.interceptor;

import com.xiaojinzi.component.impl.RouterInterceptor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A module's interceptor table: initInterceptorMap() fills interceptorMap with named interceptor
 * classes; globalInterceptorList() gives the interceptors that run for every route.
 */
public abstract class ModuleInterceptorImpl {
    protected final Map<String, Class<? extends RouterInterceptor>> interceptorMap = new HashMap<>();

    protected void initInterceptorMap() {
    }

    public abstract List<InterceptorBean> globalInterceptorList();

    public abstract String getHost();
}
