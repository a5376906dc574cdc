/*
 * Builds five routes for the "chuzuwufuwu" host, all keyed under "TaskChuZuBaoFuwu/": a task list,
 * the waiting, done and in-progress screens for ChuZuWu tasks, and a sign-in screen. initMap lets
 * the parent set up first, then puts each RouterBean into routerBeanMap. Only the in-progress and
 * sign-in routes carry an interceptor, named by the string "permission.location".
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.cs.chuzubaofuwu.taskList.CzbTaskListActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.detail.CzRentTaskExecuteDetailActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.done.ChuzuwuTaskDoneActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.execute.ChuzuwuTaskExecuteActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.sign.CzbSignInActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.PageInterceptorBean;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

@Keep
@ComponentGeneratedAnno
public final class ChuzuwufuwuRouterGenerated extends ModuleRouterImpl {
  @Override
  public void initMap() {
    super.initMap();
    RouterBean routerBean;
    // 出租屋任务列表
    routerBean = new RouterBean();
    routerBean.setDesc("出租屋任务列表");
    routerBean.setTargetClass(CzbTaskListActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put("TaskChuZuBaoFuwu/List", routerBean);
    // 出租屋待执行界面
    routerBean = new RouterBean();
    routerBean.setDesc("出租屋待执行界面");
    routerBean.setTargetClass(CzRentTaskExecuteDetailActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put("TaskChuZuBaoFuwu/ChuZuWu_TaskWaitingExe", routerBean);
    // 出租屋已完成界面
    routerBean = new RouterBean();
    routerBean.setDesc("出租屋已完成界面");
    routerBean.setTargetClass(ChuzuwuTaskDoneActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put("TaskChuZuBaoFuwu/ChuZuWu_TaskDone", routerBean);
    // 出租屋执行中界面
    routerBean = new RouterBean();
    routerBean.setDesc("出租屋执行中界面");
    routerBean.setTargetClass(ChuzuwuTaskExecuteActivity.class);
    // Unlike the waiting and done routes, the in-progress route takes the location interceptor;
    // capacity 1 matches the single add.
    routerBean.setPageInterceptors(new ArrayList<>(1));
    routerBean.getPageInterceptors().add(new PageInterceptorBean(0, "permission.location"));
    routerBeanMap.put("TaskChuZuBaoFuwu/ChuZuWu_TaskProcess", routerBean);
    routerBean = new RouterBean();
    // The sign-in route has an empty description and no label comment; only its key and the
    // location interceptor identify it.
    routerBean.setDesc("");
    routerBean.setTargetClass(CzbSignInActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(1));
    routerBean.getPageInterceptors().add(new PageInterceptorBean(0, "permission.location"));
    routerBeanMap.put("TaskChuZuBaoFuwu/Signin", routerBean);
  }

  @Override
  public String getHost() {
    // The host is lowercase and differs from the "TaskChuZuBaoFuwu/" prefix used in the keys.
    return "chuzuwufuwu";
  }
}
