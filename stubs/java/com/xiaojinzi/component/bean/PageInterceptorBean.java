// Small working replacement of the xiaojinzi Component router's page interceptor entry, written
// from its callers in this tree.
package com.xiaojinzi.component.bean;

import com.xiaojinzi.component.impl.RouterInterceptor;

/**
 * An interceptor of one route, given either by its registered name or by its class.
 * Higher priorities run first; equal priorities keep the table's order.
 */
public class PageInterceptorBean {
    private final int priority;
    private final String stringInterceptor;
    private final Class<? extends RouterInterceptor> classInterceptor;

    public PageInterceptorBean(int priority, String stringInterceptor) {
        this.priority = priority;
        this.stringInterceptor = stringInterceptor;
        this.classInterceptor = null;
    }

    public PageInterceptorBean(int priority, Class<? extends RouterInterceptor> classInterceptor) {
        this.priority = priority;
        this.stringInterceptor = null;
        this.classInterceptor = classInterceptor;
    }

    public int getPriority() {
        return priority;
    }

    public String getStringInterceptor() {
        return stringInterceptor;
    }

    public Class<? extends RouterInterceptor> getClassInterceptor() {
        return classInterceptor;
    }
}
