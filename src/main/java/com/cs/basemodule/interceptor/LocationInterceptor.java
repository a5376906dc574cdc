/*
 * Router interceptor registered under "permission.location" that requests fine and coarse location
 * before a route continues. It hands the result to a LocationPermissionListener, which either
 * proceeds with the chain or fails it.
 */
package com.cs.basemodule.interceptor;

import android.Manifest;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;
import com.xiaojinzi.component.anno.InterceptorAnno;
import com.xiaojinzi.component.impl.RouterInterceptor;

@InterceptorAnno(value = "permission.location")
public class LocationInterceptor implements RouterInterceptor {

    @Override
    public void intercept(Chain chain) {
        Acp action = Acp.getInstance(chain.request().getRawOrTopActivity());

        AcpOptions.Builder builder = new AcpOptions.Builder();

        builder.setPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        action.request(builder.build(), new LocationPermissionListener(this, chain));
    }
}
