/*
 * Registers a single page, EvaluateCenterActivity under the key EvaluateCenter/List with no
 * interceptors, and reports EvaluateCenter, in mixed case, as this module's host.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.PageInterceptorBean;
import com.xiaojinzi.component.bean.RouterBean;

@Keep
@ComponentGeneratedAnno
public final class EvaluateCenterRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        RouterBean routerBean;
        // 专家评价中心
        routerBean = new RouterBean();
        routerBean.setDesc("专家评价中心");
        routerBean.setTargetClass(com.cs.evaluatecenter.EvaluateCenterActivity.class);
        // The route has no interceptors, but a zero-capacity empty list is still set so the field
        // is not left null.
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("EvaluateCenter/List", routerBean);

    }

    @Override
    public String getHost() {
        return "EvaluateCenter";
    }
}
