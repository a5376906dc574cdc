// Small working replacement of the xiaojinzi Component router's interceptor, written from its
// callers in this tree.
package com.xiaojinzi.component.impl;

/**
 * Runs before a route opens. An interceptor lets the navigation go on with
 * chain.proceed(chain.request()), ends it with chain.callback().onError(..), or does neither
 * (then the navigation stays pending). A thrown exception ends the navigation with that error.
 */
public interface RouterInterceptor {
    void intercept(Chain chain) throws Exception;

    interface Chain {
        RouterRequest request();

        void proceed(RouterRequest request);

        Callback callback();
    }

    interface Callback {
        void onError(Throwable error);
    }
}
