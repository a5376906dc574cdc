/*
 * Builds two routes for the "app" host: "app/main", guarded by two class-based interceptors, and
 * "app/clear", with none. initMap runs the parent's setup before putting either entry.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.cs.thirdparty.interceptor.AuthInterceptor;
import com.cs.thirdparty.interceptor.LoginInterceptor;
import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.thirdparty.ui.splash.ClearActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.PageInterceptorBean;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

@Keep
@ComponentGeneratedAnno
public final class AppRouterGenerated extends ModuleRouterImpl {
  @Override
  public void initMap() {
    super.initMap();
    RouterBean routerBean;
    // 首页
    routerBean = new RouterBean();
    routerBean.setDesc("首界面");
    routerBean.setTargetClass(MainActivity.class);
    // Capacity 2 fits the two adds that follow; the list keeps them in insertion order, login
    // first and then auth, and both pass 0 as the first argument.
    routerBean.setPageInterceptors(new ArrayList<>(2));
    routerBean.getPageInterceptors().add(new PageInterceptorBean(0, LoginInterceptor.class));
    routerBean.getPageInterceptors().add(new PageInterceptorBean(0, AuthInterceptor.class));
    routerBeanMap.put("app/main", routerBean);
    // 堆栈最底部的activity 主要用于退出app使用
    routerBean = new RouterBean();
    routerBean.setDesc("堆栈最底部的activity 主要用于退出app使用");
    routerBean.setTargetClass(ClearActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put("app/clear", routerBean);
  }

  @Override
  public String getHost() {
    return "app";
  }
}
