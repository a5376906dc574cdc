/*
 * For the "zhengfu_anzefuwu" host, onCreate registers the host with the five registries after the
 * superclass step, and onDestroy unregisters it from the same five in the same order, then clears
 * ClassCache. Zhengfu_anzefuwuServiceGenerated reports the same host string, so both classes work
 * under one key.
 */
package com.xiaojinzi.component.impl.application;

import android.app.Application;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.cache.ClassCache;
import com.xiaojinzi.component.impl.RouterCenter;
import com.xiaojinzi.component.impl.RouterDegradeCenter;
import com.xiaojinzi.component.impl.fragment.FragmentCenter;
import com.xiaojinzi.component.impl.interceptor.InterceptorCenter;
import com.xiaojinzi.component.impl.service.ServiceCenter;

/**
 * 模块生命周期: 创建时按 host 注册路由、服务、拦截器、降级和 Fragment, 销毁时反注册
 */
@Keep
@ComponentGeneratedAnno
public final class Zhengfu_anzefuwuModuleApplicationGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public void initList() {
        super.initList();
    }

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        RouterCenter.getInstance().register(this.getHost());
        ServiceCenter.getInstance().register(this.getHost());
        InterceptorCenter.getInstance().register(this.getHost());
        RouterDegradeCenter.getInstance().register(this.getHost());
        FragmentCenter.getInstance().register(this.getHost());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RouterCenter.getInstance().unregister(this.getHost());
        ServiceCenter.getInstance().unregister(this.getHost());
        InterceptorCenter.getInstance().unregister(this.getHost());
        RouterDegradeCenter.getInstance().unregister(this.getHost());
        FragmentCenter.getInstance().unregister(this.getHost());
        ClassCache.clear();
    }

    @Override
    public String getHost() {
        // Every register and unregister call above reads this value, so changing it moves all five
        // registrations to a different key.
        return "zhengfu_anzefuwu";
    }

}
