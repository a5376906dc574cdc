/*
 * Registers ten routes for the user host, covering login, registration, the authentication screens
 * (type choice, status, create, edit, detail, result) and the user profile view and edit screens.
 * initMap calls the parent's initMap first. It then builds one RouterBean per screen, setting a
 * description, the target Activity class and an empty interceptor list. Each bean goes into the
 * inherited routerBeanMap under a path key. getHost returns "user", which also appears as the
 * first segment of every key.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

@ComponentGeneratedAnno
@Keep
public final class UserRouterGenerated extends ModuleRouterImpl{

    @Override
    public void initMap() {
        // The parent's setup runs before any entry is added, and the puts below then add to the
        // same inherited map.
        super.initMap();
        RouterBean routerBean0 = new RouterBean();
        routerBean0.setDesc("用户模块的登录界面");
        routerBean0.setTargetClass(com.cs.user.ui.login.LoginActivity.class);
        routerBean0.setPageInterceptors(new ArrayList<>(0));
        // Keys are route paths, and all ten keys in this method are distinct, so each path is put
        // exactly once.
        routerBeanMap.put("user/login",routerBean0);
        RouterBean routerBean1 = new RouterBean();
        routerBean1.setDesc("选择认证类型界面");
        routerBean1.setTargetClass(com.cs.user.ui.auth.chooseRole.AuthenticationChooseActivity.class);
        routerBean1.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("user/AuthTypeChoose",routerBean1);
        RouterBean routerBean2 = new RouterBean();
        routerBean2.setDesc("认证详情资质信息");
        routerBean2.setTargetClass(com.cs.user.ui.auth.detail.AuthInfoActivity.class);
        routerBean2.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("user/AuthDetail",routerBean2);
        RouterBean routerBean3 = new RouterBean();
        routerBean3.setDesc("认证创建界面");
        routerBean3.setTargetClass(com.cs.user.ui.auth.edit.AuthenticationActivity.class);
        routerBean3.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("user/AuthCreate",routerBean3);
        RouterBean routerBean4 = new RouterBean();
        routerBean4.setDesc("认证信息编辑");
        // Create and edit are separate Activity classes in the same edit package, and each is
        // bound to its own key.
        routerBean4.setTargetClass(com.cs.user.ui.auth.edit.AuthenticationEditActivity.class);
        routerBean4.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("user/AuthEdit",routerBean4);
        RouterBean routerBean5 = new RouterBean();
        routerBean5.setDesc("认证审核状态结果页");
        routerBean5.setTargetClass(com.cs.user.ui.auth.result.AuthenticationResultActivity.class);
        routerBean5.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("user/AuthResult",routerBean5);
        RouterBean routerBean6 = new RouterBean();
        routerBean6.setDesc("认证类型状态界面");
        // This status screen shares the chooseRole package with the type-choice screen but is
        // reached through its own key, "user/AuthStatus".
        routerBean6.setTargetClass(com.cs.user.ui.auth.chooseRole.AuthenticationStatusActivity.class);
        routerBean6.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("user/AuthStatus",routerBean6);
        RouterBean routerBean7 = new RouterBean();
        routerBean7.setDesc("用户注册界面");
        routerBean7.setTargetClass(com.cs.user.ui.register.RegisterActivity.class);
        routerBean7.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("user/register",routerBean7);
        RouterBean routerBean8 = new RouterBean();
        routerBean8.setDesc("用户信息界面");
        routerBean8.setTargetClass(com.cs.user.ui.detail.UserBasicActivity.class);
        routerBean8.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("user/UserBasic",routerBean8);
        RouterBean routerBean9 = new RouterBean();
        routerBean9.setDesc("用户信息编辑界面");
        routerBean9.setTargetClass(com.cs.user.ui.detail.UserBasicEditActivity.class);
        routerBean9.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("user/UserBasicEdit",routerBean9);    }

    @Override
    public String getHost() {
        return "user";
    }
}
