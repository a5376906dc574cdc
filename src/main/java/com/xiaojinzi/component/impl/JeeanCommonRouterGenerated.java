/*
 * Registers three shared pages of the common module, a phone-number change screen, a search screen
 * and a type picker. Each goes under a CommonModule key with no interceptors, and the module
 * reports jeeanCommon as its host.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.PageInterceptorBean;
import com.xiaojinzi.component.bean.RouterBean;

@Keep
@ComponentGeneratedAnno
public final class JeeanCommonRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        // Parent initialisation runs first, then the three puts.
        super.initMap();
        RouterBean routerBean;
        // 修改手机号界面
        routerBean = new RouterBean();
        routerBean.setDesc("修改手机号界面");
        routerBean.setTargetClass(com.cs.jeeancommon.module.changePhone.ChangePhone1Activity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        // Key spellings vary in case (choosePhone, tianYanCha, ChooseClassifyType) and are stored
        // exactly as written.
        routerBeanMap.put("CommonModule/choosePhone", routerBean);

        // 天眼查搜索企业功能
        routerBean = new RouterBean();
        routerBean.setDesc("天眼查搜索企业功能");
        routerBean.setTargetClass(com.cs.jeeancommon.module.tianyancha.SearchTianyanchaActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("CommonModule/tianYanCha", routerBean);

        //选择隐患类型
        routerBean = new RouterBean();
        routerBean.setDesc("选择隐患类型");
        routerBean.setTargetClass(com.cs.jeeancommon.module.chooseClassifyType.ChooseClassifyActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        // The CommonModule prefix is also used by the password module's keys; the paths differ, so
        // the entries don't collide.
        routerBeanMap.put("CommonModule/ChooseClassifyType", routerBean);


    }

    @Override
    public String getHost() {
        return "jeeanCommon";
    }
}
