/*
 * Registers nine routes for the zhengfu_anzefuwu host, all under keys that begin with
 * "TaskZhengFuAnZeFuWu/". They cover a task list, plus waiting, in-progress and done screens for
 * two task families; the on-site risk-control family also has signed-in and sign-in screens.
 * initMap builds each RouterBean with a description, a target Activity and an interceptor list,
 * then puts it into the inherited routerBeanMap. Only the Signin route carries an interceptor, and
 * the other routes get empty lists.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.PageInterceptorBean;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

@ComponentGeneratedAnno
@Keep
public final class Zhengfu_anzefuwuRouterGenerated extends ModuleRouterImpl{

    @Override
    public void initMap() {
        super.initMap();
        RouterBean routerBean0 = new RouterBean();
        routerBean0.setDesc("政府安责险服务任务列表");
        routerBean0.setTargetClass(com.cs.zhengfu_anzefuwu.taskList.ZfTaskListActivity.class);
        routerBean0.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("TaskZhengFuAnZeFuWu/List",routerBean0);
        RouterBean routerBean1 = new RouterBean();
        routerBean1.setDesc("政府入场培训|应急演练任务待执行界面");
        routerBean1.setTargetClass(com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail.ZfTaskDetailActivity.class);
        routerBean1.setPageInterceptors(new ArrayList<>(0));
        // The YingJiYanLian keys (waiting, process, done) all point into the task_ruchangpeixun
        // package, whose descriptions cover both entry training and emergency drills.
        routerBeanMap.put("TaskZhengFuAnZeFuWu/YingJiYanLian_TaskWaitingExe",routerBean1);
        RouterBean routerBean2 = new RouterBean();
        routerBean2.setDesc("政府现场风控任务待执行界面");
        routerBean2.setTargetClass(com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfFkTaskDetailActivity.class);
        routerBean2.setPageInterceptors(new ArrayList<>(0));
        // The XianChangFengKong keys point into task_xianchangfengkong, which is split into
        // detail, edit, done, execute and sign packages.
        routerBeanMap.put("TaskZhengFuAnZeFuWu/XianChangFengKong_TaskWaitingExe",routerBean2);
        RouterBean routerBean3 = new RouterBean();
        routerBean3.setDesc("政府入场培训|应急演练任务执行中界面");
        routerBean3.setTargetClass(com.cs.zhengfu_anzefuwu.task_ruchangpeixun.execute.ZfExecuteActivity.class);
        routerBean3.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("TaskZhengFuAnZeFuWu/YingJiYanLian_TaskProcess",routerBean3);
        RouterBean routerBean4 = new RouterBean();
        routerBean4.setDesc("政府入场培训|应急演练任务已完成界面");
        routerBean4.setTargetClass(com.cs.zhengfu_anzefuwu.task_ruchangpeixun.done.ZfServiceTaskDetailActivity.class);
        routerBean4.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("TaskZhengFuAnZeFuWu/YingJiYanLian_TaskDone",routerBean4);
        RouterBean routerBean5 = new RouterBean();
        routerBean5.setDesc("政府现场风控任务已完成界面");
        routerBean5.setTargetClass(com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.ZfRiskReportActivity.class);
        routerBean5.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("TaskZhengFuAnZeFuWu/XianChangFengKong_TaskDone",routerBean5);
        RouterBean routerBean6 = new RouterBean();
        routerBean6.setDesc("政府现场风控任务执行中界面");
        routerBean6.setTargetClass(com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.ZfEditReportActivity.class);
        routerBean6.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("TaskZhengFuAnZeFuWu/XianChangFengKong_TaskProcess",routerBean6);
        RouterBean routerBean7 = new RouterBean();
        routerBean7.setDesc("政府现场风控任务已签到界面");
        routerBean7.setTargetClass(com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.ZfInExecuteActivity.class);
        routerBean7.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put("TaskZhengFuAnZeFuWu/XianChangFengKong_TaskSignedin",routerBean7);
        RouterBean routerBean8 = new RouterBean();
        routerBean8.setDesc("");
        routerBean8.setTargetClass(com.cs.zhengfu_anzefuwu.task_xianchangfengkong.sign.ZfSignInActivity.class);
        // Capacity 1 sizes the list for the single interceptor added in the block just below.
        routerBean8.setPageInterceptors(new ArrayList<>(1));
        {
                // Adds one PageInterceptorBean built from the number 0 and the interceptor name
                // "permission.location"; this happens before the bean is put under the Signin key.
                routerBean8.getPageInterceptors().add(
                        new PageInterceptorBean(
                            0,
                                "permission.location"));
        }
        routerBeanMap.put("TaskZhengFuAnZeFuWu/Signin",routerBean8);    }

    @Override
    public String getHost() {
        // The host is the lowercase module name, not the TaskZhengFuAnZeFuWu prefix used in every
        // key above.
        return "zhengfu_anzefuwu";
    }
}
