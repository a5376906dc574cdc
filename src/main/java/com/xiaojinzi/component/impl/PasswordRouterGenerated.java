/*
 * Registers two password pages, a first-login password change and a forgotten-password screen,
 * under CommonModule keys with no interceptors, and reports password as the module host.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.PageInterceptorBean;
import com.xiaojinzi.component.bean.RouterBean;

@Keep
@ComponentGeneratedAnno
public final class PasswordRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        // The parent's initMap runs first.
        super.initMap();
        RouterBean routerBean;
        // 首次登陆修改密码
        routerBean = new RouterBean();
        routerBean.setDesc("企业端企业账号首次登陆，提示修改密码界面界面");
        routerBean.setTargetClass(com.cs.password.activity.FirstModifyPasswordActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        // The key prefix CommonModule differs from the host password. The jeeanCommon module uses
        // the same prefix, but PasswordModify and PasswordForget don't clash with its keys.
        routerBeanMap.put("CommonModule/PasswordModify", routerBean);

        // 忘记密码
        routerBean = new RouterBean();
        routerBean.setDesc("忘记密码界面");
        routerBean.setTargetClass(com.cs.password.activity.ForgetUserPasswordActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("CommonModule/PasswordForget", routerBean);

    }

    @Override
    public String getHost() {
        return "password";
    }
}
