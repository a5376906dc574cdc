/*
 * Registers one page under AdviserService/List whose target is NoAdviserQualificationActivity,
 * guarded by a single interceptor, and reports SafetyAdviser as the host.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.PageInterceptorBean;
import com.xiaojinzi.component.bean.RouterBean;

@Keep
@ComponentGeneratedAnno
public final class SafetyAdviserRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        RouterBean routerBean;
        // 安全顾问列表
        routerBean = new RouterBean();
        routerBean.setDesc("安全顾问列表");
        routerBean.setTargetClass(com.cs.safetyadviser.NoAdviserQualificationActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(1));
        // The interceptor is given as a class, CheckAdviserQualificationInterceptor, not as a name
        // string like the location-guarded routes of other modules, so this file depends on that
        // class directly.
        routerBean.getPageInterceptors().add(new PageInterceptorBean(0, com.cs.safetyadviser.interceptor.CheckAdviserQualificationInterceptor.class));
        routerBeanMap.put("AdviserService/List", routerBean);

    }

    @Override
    public String getHost() {
        return "SafetyAdviser";
    }
}
