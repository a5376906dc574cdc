/*
 * Registers the ServiceAgency host's single route: initMap maps the key "ServiceAgency/List" to a
 * RouterBean whose target is ServiceAgencyActivity, and getHost reports the host name.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

@ComponentGeneratedAnno
@Keep
public final class ServiceAgencyRouterGenerated extends ModuleRouterImpl{

    @Override
    public void initMap() {
        super.initMap();
        RouterBean routerBean0 = new RouterBean();
        routerBean0.setDesc("专家加入机构关联列表");
        routerBean0.setTargetClass(com.cs.serviceagency.ServiceAgencyActivity.class);
        // The new list is empty, so this route lists no page interceptors.
        routerBean0.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("ServiceAgency/List",routerBean0);    }

    @Override
    public String getHost() {
        return "ServiceAgency";
    }
}
