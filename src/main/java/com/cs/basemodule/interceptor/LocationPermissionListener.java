/*
 * Receives the outcome of the location permission request started by LocationInterceptor and
 * settles the router chain it holds. A grant continues the route, and a denial reports an error
 * through the chain callback.
 */
package com.cs.basemodule.interceptor;

import com.mylhyl.acp.AcpListener;
import com.xiaojinzi.component.impl.RouterInterceptor;

import java.util.List;

class LocationPermissionListener implements AcpListener {

    final LocationInterceptor locationInterceptor;

    final RouterInterceptor.Chain chain;

    LocationPermissionListener(LocationInterceptor locationInterceptor, RouterInterceptor.Chain chain) {
        this.locationInterceptor = locationInterceptor;
        this.chain = chain;
    }

    @Override
    public void onGranted() {
        // Passes the original request on unchanged, so the route continues exactly as it was first
        // asked for.
        chain.proceed(chain.request());
    }

    /**
     * Fails the route through the chain callback, so on denial the route never proceeds.
     */
    @Override
    public void onDenied(List<String> deniedPermissions) {
        chain.callback().onError(new Exception("location permission denied: " + deniedPermissions));
    }
}
