// Small working replacement of the xiaojinzi Component router's global interceptor entry, written
// from its callers in this tree.
package com.xiaojinzi.component.impl.interceptor;

import com.xiaojinzi.component.impl.RouterInterceptor;

/**
 * A global interceptor (one that runs for every route) with its priority; higher runs first.
 */
public class InterceptorBean {
    private final int priority;
    private final RouterInterceptor interceptor;

    public InterceptorBean(int priority, RouterInterceptor interceptor) {
        this.priority = priority;
        this.interceptor = interceptor;
    }

    public int getPriority() {
        return priority;
    }

    public RouterInterceptor getInterceptor() {
        return interceptor;
    }
}
