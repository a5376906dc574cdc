/*
 * For the "app" host, registers two factories with ServiceManager in onCreate and removes both
 * keys in onDestroy. ApiDomainProvider is backed by ApiDomainServiceIml, and TokenProvider is
 * backed by AppServiceIml. Both implementations are given the Application passed to onCreate,
 * which the anonymous SingletonCallable classes capture.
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
public final class AppServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);

        // Registration stores only the callable; no implementation is built until getRaw runs, and
        // nothing in this class calls getRaw.
        ServiceManager.register(com.cs.basemodule.support.ApiDomainProvider.class,
                new SingletonCallable<com.cs.thirdparty.service.ApiDomainServiceIml>() {
            @Override
            protected com.cs.thirdparty.service.ApiDomainServiceIml getRaw() {
                return new com.cs.thirdparty.service.ApiDomainServiceIml(application);
            }
        });

        ServiceManager.register(com.cs.basemodule.support.TokenProvider.class,
                new SingletonCallable<com.cs.thirdparty.service.AppServiceIml>() {
                    @Override
                    protected com.cs.thirdparty.service.AppServiceIml getRaw() {
                        return new com.cs.thirdparty.service.AppServiceIml(application);
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // These unregister keys must stay the same interface classes used in onCreate, or the
        // entries would survive destroy.
        ServiceManager.unregister(com.cs.basemodule.support.ApiDomainProvider.class);

        ServiceManager.unregister(com.cs.basemodule.support.TokenProvider.class);

    }

    @Override
    public String getHost() {
        return "app";
    }
}
