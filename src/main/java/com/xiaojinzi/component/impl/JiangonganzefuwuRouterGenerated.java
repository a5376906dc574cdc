/*
 * Registers eight pages of the jiangonganzefuwu module in the routing table. Keys under
 * TaskJianGongAnZeFuWu cover a list page and a shared sign-in page. Each of two task kinds,
 * FengKongFuWu and JiZhongPeiXun, also gets pages for the waiting, in-progress and done states.
 * Only the sign-in route gets an interceptor, and getHost returns the lowercase module name.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.PageInterceptorBean;
import com.xiaojinzi.component.bean.RouterBean;

@Keep
@ComponentGeneratedAnno
public final class JiangonganzefuwuRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        // The parent's entries are set up before these eight are added.
        super.initMap();
        RouterBean routerBean;
        // 现场风控已完成界面
        routerBean = new RouterBean();
        routerBean.setDesc("现场风控已完成界面");
        routerBean.setTargetClass(com.cs.jiangonganzefuwu.task_fengkongfuwu.done.BlogDetailActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("TaskJianGongAnZeFuWu/FengKongFuWu_TaskDone", routerBean);

        // 现场风控执行中界面
        routerBean = new RouterBean();
        routerBean.setDesc("现场风控执行中界面");
        // The fully qualified name keeps this TaskExecuteActivity apart from
        // com.cs.daozefuwu.fengxianpinggu.execute.TaskExecuteActivity, another class with the same
        // simple name.
        routerBean.setTargetClass(com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.TaskExecuteActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("TaskJianGongAnZeFuWu/FengKongFuWu_TaskProcess", routerBean);

        // 集中服务待执行界面
        routerBean = new RouterBean();
        routerBean.setDesc("集中服务待执行界面");
        routerBean.setTargetClass(com.cs.jiangonganzefuwu.task_jizhongpeixun.detail.JzTaskDetailActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        // Keys pair a task kind with a state suffix (_TaskWaitingExe, _TaskProcess, _TaskDone),
        // the same pattern the other task modules use.
        routerBeanMap.put("TaskJianGongAnZeFuWu/JiZhongPeiXun_TaskWaitingExe", routerBean);

        // 集中服务已完成界面
        routerBean = new RouterBean();
        routerBean.setDesc("集中服务已完成界面");
        routerBean.setTargetClass(com.cs.jiangonganzefuwu.task_jizhongpeixun.done.JzBlogDetailActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("TaskJianGongAnZeFuWu/JiZhongPeiXun_TaskDone", routerBean);

        // 现场风控待执行界面
        routerBean = new RouterBean();
        routerBean.setDesc("现场风控待执行界面");
        // TasksDetailsActivity also exists under the daozefuwu package, so only the full package
        // path tells the two targets apart.
        routerBean.setTargetClass(com.cs.jiangonganzefuwu.task_fengkongfuwu.detail.TasksDetailsActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("TaskJianGongAnZeFuWu/FengKongFuWu_TaskWaitingExe", routerBean);

        // 建工安责险任务列表界面
        routerBean = new RouterBean();
        routerBean.setDesc("建工安责险任务列表界面");
        // TaskListActivity shares its simple name with the daozefuwu list page; the packages
        // taskList and tasklist differ only in case.
        routerBean.setTargetClass(com.cs.jiangonganzefuwu.taskList.TaskListActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("TaskJianGongAnZeFuWu/List", routerBean);

        // 集中服务签到
        routerBean = new RouterBean();
        routerBean.setDesc("");
        // The single Signin key points to a class in the task_jizhongpeixun package; there is no
        // separate sign-in key per task kind.
        routerBean.setTargetClass(com.cs.jiangonganzefuwu.task_jizhongpeixun.sign.JgazSignInActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(1));
        // The location interceptor is added by name, into a list sized for exactly one entry.
        routerBean.getPageInterceptors().add(new PageInterceptorBean(0, "permission.location"));
        routerBeanMap.put("TaskJianGongAnZeFuWu/Signin", routerBean);

        // 集中服务执行中界面
        routerBean = new RouterBean();
        routerBean.setDesc("集中服务执行中界面");
        routerBean.setTargetClass(com.cs.jiangonganzefuwu.task_jizhongpeixun.execute.JzExecuteActivity.class);
        routerBean.setPageInterceptors(new java.util.ArrayList<PageInterceptorBean>(0));
        routerBeanMap.put("TaskJianGongAnZeFuWu/JiZhongPeiXun_TaskProcess", routerBean);

    }

    @Override
    public String getHost() {
        return "jiangonganzefuwu";
    }
}
