/*
 * Registers nine pages of the jigou_anzefuwu module under TaskJiGouAnZeFuWu keys. They are a list
 * page, one sign-in page, and for both YingJiYanLian and XianChangFengKong the in-progress,
 * waiting and done pages, plus a signed-in page for XianChangFengKong only. The sign-in route is
 * the only one given an interceptor, and getHost returns the module name with its underscore.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.PageInterceptorBean;
import com.xiaojinzi.component.bean.RouterBean;

@Keep
@ComponentGeneratedAnno
public final class Jigou_anzefuwuRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        // The parent's initMap runs before the nine puts.
        super.initMap();
        RouterBean routerBean;
        // 机构服务应急演练|入场培训执行中界面
        routerBean = new RouterBean();
        routerBean.setDesc("机构服务应急演练|入场培训执行中界面");
        // All YingJiYanLian keys target classes from the task_ruchangpeixun package rather than a
        // package of the same name.
        routerBean.setTargetClass(com.cs.jigou_anzefuwu.task_ruchangpeixun.execute.JgTaskExecuteActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("TaskJiGouAnZeFuWu/YingJiYanLian_TaskProcess", routerBean);

        // 机构服务现场风控执行中界面
        routerBean = new RouterBean();
        routerBean.setDesc("机构服务现场风控执行中界面");
        // For XianChangFengKong, the in-progress page comes from the edit package, the waiting
        // page from detail, the signed-in page from execute and the done page from done.
        routerBean.setTargetClass(com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.JgEditReportActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("TaskJiGouAnZeFuWu/XianChangFengKong_TaskProcess", routerBean);

        // 机构服务应急演练|入场培训已完成界面
        routerBean = new RouterBean();
        routerBean.setDesc("机构服务应急演练|入场培训已完成界面");
        routerBean.setTargetClass(com.cs.jigou_anzefuwu.task_ruchangpeixun.done.JgServiceTaskDetailActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("TaskJiGouAnZeFuWu/YingJiYanLian_TaskDone", routerBean);

        // 机构服务现场风控待执行界面
        routerBean = new RouterBean();
        routerBean.setDesc("机构服务现场风控待执行界面");
        routerBean.setTargetClass(com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgFkTaskDetailActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("TaskJiGouAnZeFuWu/XianChangFengKong_TaskWaitingExe", routerBean);

        // 机构服务任务列表
        routerBean = new RouterBean();
        routerBean.setDesc("机构服务任务列表");
        routerBean.setTargetClass(com.cs.jigou_anzefuwu.taskList.OrganTaskListActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("TaskJiGouAnZeFuWu/List", routerBean);

        // 机构服务现场风控已签到界面
        routerBean = new RouterBean();
        routerBean.setDesc("机构服务现场风控已签到界面");
        // Unlike the signed-in task page of the huanzefuwu module, this signed-in page is
        // registered with no interceptor.
        routerBean.setTargetClass(com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.JgInExecuteActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("TaskJiGouAnZeFuWu/XianChangFengKong_TaskSignedin", routerBean);

        // 机构服务应急演练|入场培训待执行界面
        routerBean = new RouterBean();
        routerBean.setDesc("机构服务应急演练|入场培训待执行界面");
        routerBean.setTargetClass(com.cs.jigou_anzefuwu.task_ruchangpeixun.detail.JgTaskDetailActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("TaskJiGouAnZeFuWu/YingJiYanLian_TaskWaitingExe", routerBean);

        // 机构服务签到
        routerBean = new RouterBean();
        routerBean.setDesc("");
        // The generic Signin key targets a class in the task_xianchangfengkong package.
        routerBean.setTargetClass(com.cs.jigou_anzefuwu.task_xianchangfengkong.sign.JgSignInActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(1));
        // This is the only entry here with an interceptor, named by the string
        // permission.location.
        routerBean.getPageInterceptors().add(new PageInterceptorBean(0, "permission.location"));
        routerBeanMap.put("TaskJiGouAnZeFuWu/Signin", routerBean);

        // 机构服务现场风控已完成界面
        routerBean = new RouterBean();
        routerBean.setDesc("机构服务现场风控已完成界面");
        routerBean.setTargetClass(com.cs.jigou_anzefuwu.task_xianchangfengkong.done.JgRiskReportActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("TaskJiGouAnZeFuWu/XianChangFengKong_TaskDone", routerBean);

    }

    @Override
    public String getHost() {
        // The host keeps the lowercase, underscored module spelling, while the keys use the
        // TaskJiGouAnZeFuWu prefix.
        return "jigou_anzefuwu";
    }
}
