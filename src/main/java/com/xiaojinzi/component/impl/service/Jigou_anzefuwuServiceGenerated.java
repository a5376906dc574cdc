/*
 * Binds TaskCommentNavigator in ServiceManager to a SingletonCallable that builds the
 * jigou_anzefuwu MessageCenterServiceIml, and unbinds it on destroy. getHost reports
 * "jigou_anzefuwu". Both lifecycle methods run the superclass step before the ServiceManager call.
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
public final class Jigou_anzefuwuServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);

        // Only the factory is handed over here; the implementation object appears only when getRaw
        // is called.
        ServiceManager.register(com.cs.basemodule.contract.TaskCommentNavigator.class,
                new SingletonCallable<com.cs.jigou_anzefuwu.service.MessageCenterServiceIml>() {
                    @Override
                    protected com.cs.jigou_anzefuwu.service.MessageCenterServiceIml getRaw() {
                        return new com.cs.jigou_anzefuwu.service.MessageCenterServiceIml();
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ServiceManager.unregister(com.cs.basemodule.contract.TaskCommentNavigator.class);

    }

    @Override
    public String getHost() {
        return "jigou_anzefuwu";
    }
}
