/*
 * Fills the routing table with six pages of the huanzefuwu module, pairing each key under the
 * HuanZeFuWu prefix with a target activity and its interceptors in initMap. Two routes, the
 * sign-in page and the signed-in task page, get one interceptor each; the rest get empty lists.
 * getHost supplies the module host, which differs in case from the key prefix.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.PageInterceptorBean;
import com.xiaojinzi.component.bean.RouterBean;

@Keep
@ComponentGeneratedAnno
public final class HuanzefuwuRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        // The parent's initMap runs before this module adds its own entries.
        super.initMap();
        RouterBean routerBean;
        // 环责服务执行签到
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(com.cs.huanzefuwu.common.ui.sign.HzSignInActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(1));
        // permission.location is attached by name, and the list was created with capacity 1 to
        // hold exactly this one entry.
        routerBean.getPageInterceptors().add(new PageInterceptorBean(0, "permission.location"));
        routerBeanMap.put("HuanZeFuWu/Signin", routerBean);

        // 环责风控待执行界面
        routerBean = new RouterBean();
        routerBean.setDesc("环责风控待执行界面");
        // The waiting, signed-in and done keys all target classes in the details package, while
        // the in-progress key targets the edit package.
        routerBean.setTargetClass(com.cs.huanzefuwu.task_huanzefengkong.details.FkHzInEnvRiskDetailsActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("HuanZeFuWu/HuanZeFengKong_TaskWaitingExe", routerBean);

        // 环责服务列表
        routerBean = new RouterBean();
        routerBean.setDesc("环责服务列表");
        routerBean.setTargetClass(com.cs.huanzefuwu.tasklist.EnvTaskListActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("HuanZeFuWu/List", routerBean);

        // 环责风控已签到执行任务界面
        routerBean = new RouterBean();
        routerBean.setDesc("环责风控已签到执行任务界面");
        // This route gets the same location interceptor entry as the sign-in route, so both carry
        // it.
        routerBean.setTargetClass(com.cs.huanzefuwu.task_huanzefengkong.details.FkHzInExecuteActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(1));
        routerBean.getPageInterceptors().add(new PageInterceptorBean(0, "permission.location"));
        routerBeanMap.put("HuanZeFuWu/HuanZeFengKong_TaskSignedin", routerBean);

        // 环责风控任务完成界面
        routerBean = new RouterBean();
        routerBean.setDesc("环责风控任务完成界面");
        routerBean.setTargetClass(com.cs.huanzefuwu.task_huanzefengkong.details.FkHzRiskReportActivity.class);
        // The done-state page, like the waiting and in-progress pages, has no interceptors.
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("HuanZeFuWu/HuanZeFengKong_TaskDone", routerBean);

        // 环责风控执行中界面
        routerBean = new RouterBean();
        routerBean.setDesc("环责风控执行中界面");
        routerBean.setTargetClass(com.cs.huanzefuwu.task_huanzefengkong.edit.FkHzEditReportActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("HuanZeFuWu/HuanZeFengKong_TaskProcess", routerBean);

    }

    @Override
    public String getHost() {
        return "huanzefuwu";
    }
}
