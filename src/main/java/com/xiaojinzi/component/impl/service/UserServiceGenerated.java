/*
 * For the "user" host, registers one SingletonCallable with ServiceManager under two keys,
 * UserSessionManager and AuthInfoSelector, and unregisters both keys on destroy. getRaw builds a
 * UserServiceImpl from the Application that the anonymous class captures from onCreate.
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
public final class UserServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);

        // 同一个单例同时注册为两个接口的实现
        Class serviceType = com.cs.basemodule.support.UserSessionManager.class;
        // The raw types let the single callable be passed for both interface keys without generic
        // checks. Keeping it in a local variable is what lets both registrations share it.
        SingletonCallable callable = new SingletonCallable<com.cs.user.service.UserServiceImpl>() {
            @Override
            protected com.cs.user.service.UserServiceImpl getRaw() {
                return new com.cs.user.service.UserServiceImpl(application);
            }
        };
        ServiceManager.register(serviceType, callable);

        ServiceManager.register(com.cs.basemodule.support.AuthInfoSelector.class, callable);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ServiceManager.unregister(com.cs.basemodule.support.UserSessionManager.class);

        // Both keys must be removed; unregistering only one would leave the shared callable
        // reachable through the other.
        ServiceManager.unregister(com.cs.basemodule.support.AuthInfoSelector.class);

    }

    @Override
    public String getHost() {
        return "user";
    }
}
