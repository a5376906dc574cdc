/*
 * Registers the SafetyForum host's single route: initMap maps the key "SafetyQa/List" to a
 * RouterBean whose target is WdQuestionsListActivity, and getHost reports the host name.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

@ComponentGeneratedAnno
@Keep
public final class SafetyForumRouterGenerated extends ModuleRouterImpl{

    @Override
    public void initMap() {
        super.initMap();
        RouterBean routerBean0 = new RouterBean();
        routerBean0.setDesc("安全问答列表");
        routerBean0.setTargetClass(com.cs.safetyforum.list.WdQuestionsListActivity.class);
        // A list with capacity 0 is empty but not null, so this route carries no page
        // interceptors.
        routerBean0.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("SafetyQa/List",routerBean0);    }

    @Override
    public String getHost() {
        return "SafetyForum";
    }
}
