/*
 * Registers six pages of this module with the routing table. initMap builds one RouterBean per
 * route key, each naming a target activity, a description and a list of page interceptors, and
 * stores it in the inherited routerBeanMap. getHost reports the module's host string. Every route
 * key begins with TaskDaoZeFuwu, which is not the string getHost returns.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.PageInterceptorBean;
import com.xiaojinzi.component.bean.RouterBean;

@Keep
@ComponentGeneratedAnno
public final class DaozefuwuRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        // Runs the parent's initMap before any entry below is added, so whatever the parent sets
        // up comes first.
        super.initMap();
        RouterBean routerBean;
        // 道责服务已完成详情
        routerBean = new RouterBean();
        routerBean.setDesc("道责服务已完成详情");
        routerBean.setTargetClass(com.cs.daozefuwu.fengxianpinggu.complete.ReportDetailActivity.class);
        // An empty list, not null, is set even when the page has no interceptors; the initial
        // capacity matches the number of interceptors added.
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("TaskDaoZeFuwu/FengXianPingGu_TaskDone", routerBean);

        // 道责服务待执行详情
        routerBean = new RouterBean();
        routerBean.setDesc("道责服务待执行详情");
        routerBean.setTargetClass(com.cs.daozefuwu.fengxianpinggu.detail.TasksDetailsActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("TaskDaoZeFuwu/FengXianPingGu_TaskWaitingExe", routerBean);

        // 道责服务执行签到
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(com.cs.daozefuwu.fengxianpinggu.sign.DzSignInActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(1));
        // Only the sign-in route carries an interceptor here, and it is referred to by the name
        // string permission.location rather than by a class.
        routerBean.getPageInterceptors().add(new PageInterceptorBean(0, "permission.location"));
        routerBeanMap.put("TaskDaoZeFuwu/Signin", routerBean);

        // 道责（承运人）服务列表
        routerBean = new RouterBean();
        routerBean.setDesc("道责（承运人）服务列表");
        routerBean.setTargetClass(com.cs.daozefuwu.tasklist.TaskListActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("TaskDaoZeFuwu/List", routerBean);

        // 道责服务已签到详情
        routerBean = new RouterBean();
        routerBean.setDesc("道责服务已签到详情");
        routerBean.setTargetClass(com.cs.daozefuwu.fengxianpinggu.execute.TaskExecuteActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("TaskDaoZeFuwu/FengXianPingGu_TaskSignedin", routerBean);

        // 道责服务执行中详情
        routerBean = new RouterBean();
        routerBean.setDesc("道责服务执行中详情");
        routerBean.setTargetClass(com.cs.daozefuwu.fengxianpinggu.edit.TaskEditActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("TaskDaoZeFuwu/FengXianPingGu_TaskProcess", routerBean);

    }

    @Override
    public String getHost() {
        return "daozefuwu";
    }
}
