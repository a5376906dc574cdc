/*
 * Binds NewDataBadgeUpdater in ServiceManager to a SingletonCallable that builds a
 * ServiceAgencyServiceImpl, and unbinds it on destroy. getHost returns the mixed-case
 * "ServiceAgency". The superclass step runs first in both onCreate and onDestroy.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.support.SingletonCallable;

/**
 * 顾名思义了 IOC 容器用的
 */
@Keep
@ComponentGeneratedAnno
public final class ServiceAgencyServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);

        ServiceManager.register(com.cs.basemodule.contract.NewDataBadgeUpdater.class,
                new SingletonCallable<com.cs.serviceagency.service.ServiceAgencyServiceImpl>() {
                    @Override
                    protected com.cs.serviceagency.service.ServiceAgencyServiceImpl getRaw() {
                        return new com.cs.serviceagency.service.ServiceAgencyServiceImpl();
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters by the same interface class used in onCreate, so the one registration is
        // removed.
        ServiceManager.unregister(com.cs.basemodule.contract.NewDataBadgeUpdater.class);

    }

    @Override
    public String getHost() {
        return "ServiceAgency";
    }
}
