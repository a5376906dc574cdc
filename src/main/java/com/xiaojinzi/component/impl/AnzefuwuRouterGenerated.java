/*
 * Builds the route table for the "anzefuwu" host. initMap lets the parent class do its own setup,
 * then fills the inherited routerBeanMap with one RouterBean per "Anzefuwu/..." path. Each bean
 * pairs a screen class with a text description and a list of page interceptors. Most lists are
 * empty; the three sign-in style routes hold a single "permission.location" entry. Task keys
 * follow a type-plus-state pattern (_TaskWaitingExe, _TaskSignedin, _TaskProcess, _TaskDone),
 * though not every task type has every state. getHost reports which host the table belongs to.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.cs.anzefuwu.common.ui.sign.AZSignInActivity;
import com.cs.anzefuwu.task_anquanpinggu.detail.TasksDetailsActivity;
import com.cs.anzefuwu.task_anquanpinggu.done.BlogDetailActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.TaskExecuteActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.visitSign.VisitSignInActivity;
import com.cs.anzefuwu.task_biaozhunhua.detail.BzhDetailActivity;
import com.cs.anzefuwu.task_biaozhunhua.done.BzhOtherDetailActivity;
import com.cs.anzefuwu.task_biaozhunhua.execute.BzhExecuteActivity;
import com.cs.anzefuwu.task_dianqijiance.detail.DqjcTaskDetailActivity;
import com.cs.anzefuwu.task_dianqijiance.done.DqjcBlogDetailActivity;
import com.cs.anzefuwu.task_dianqijiance.execute.DqjcExecuteActivity;
import com.cs.anzefuwu.task_jizhongpeixun.detail.JzpxTaskDetailActivity;
import com.cs.anzefuwu.task_jizhongpeixun.done.JzpxBlogDetailActivity;
import com.cs.anzefuwu.task_jizhongpeixun.execute.JzpxExecuteActivity;
import com.cs.anzefuwu.task_ruchangpeixun.detail.RcpxTaskDetailActivity;
import com.cs.anzefuwu.task_ruchangpeixun.done.RcpxBlogDetailActivity;
import com.cs.anzefuwu.task_ruchangpeixun.execute.RcpxExecuteActivity;
import com.cs.anzefuwu.task_xianchangfengkong.detail.FkTaskDetailActivity;
import com.cs.anzefuwu.task_xianchangfengkong.done.FkRiskReportActivity;
import com.cs.anzefuwu.task_xianchangfengkong.edit.FkEditReportActivity;
import com.cs.anzefuwu.task_xianchangfengkong.execute.FkExecuteActivity;
import com.cs.anzefuwu.tasklist.SafeTaskListActivity;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.PageInterceptorBean;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

@Keep
@ComponentGeneratedAnno
public final class AnzefuwuRouterGenerated extends ModuleRouterImpl {
  /**
   * Adds each route to routerBeanMap, a field inherited from ModuleRouterImpl; the parent's
   * initMap is called first, so its setup is done before any entry here is put.
   */
  @Override
  public void initMap() {
    super.initMap();
    // One variable is reused, but each block assigns a fresh RouterBean before setting fields, so
    // a later block never alters a bean already handed to routerBeanMap.
    RouterBean routerBean;
    // 安全评估任务待执行界面
    routerBean = new RouterBean();
    routerBean.setDesc("安全评估任务待执行界面");
    routerBean.setTargetClass(TasksDetailsActivity.class);
    // Each route gets its own empty list rather than null; the 0 only sizes the initial backing
    // array and does not cap how many interceptors the list can hold.
    routerBean.setPageInterceptors(new ArrayList<>(0));
    // Keys are "Anzefuwu/" plus a task type and state; all 22 keys put in this method are
    // distinct, so none is put twice here.
    routerBeanMap.put("Anzefuwu/AnQuanPingGu_TaskWaitingExe", routerBean);
    // 标准化建设任务待执行界面
    routerBean = new RouterBean();
    routerBean.setDesc("标准化建设任务待执行界面");
    routerBean.setTargetClass(BzhDetailActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put("Anzefuwu/BiaoZhunHuaJianShe_TaskWaitingExe", routerBean);
    // 任务执行中界面
    routerBean = new RouterBean();
    routerBean.setDesc("任务执行中界面");
    routerBean.setTargetClass(FkEditReportActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put("Anzefuwu/XianChangFengKong_TaskProcess", routerBean);
    // 安责险现场风控待执行
    routerBean = new RouterBean();
    routerBean.setDesc("安责险现场风控待执行");
    routerBean.setTargetClass(FkTaskDetailActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put("Anzefuwu/XianChangFengKong_TaskWaitingExe", routerBean);
    // 任务已完成界面
    routerBean = new RouterBean();
    routerBean.setDesc("任务已完成界面");
    routerBean.setTargetClass(FkRiskReportActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put("Anzefuwu/XianChangFengKong_TaskDone", routerBean);
    // 电气检测任务已完成界面
    routerBean = new RouterBean();
    routerBean.setDesc("电气检测任务已完成界面");
    routerBean.setTargetClass(DqjcBlogDetailActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put("Anzefuwu/DianQiJianCe_TaskDone", routerBean);
    // 安全评估任务已完成界面
    routerBean = new RouterBean();
    routerBean.setDesc("安全评估任务已完成界面");
    routerBean.setTargetClass(BlogDetailActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put("Anzefuwu/AnQuanPingGu_TaskDone", routerBean);
    // 入场培训和应急演练任务已签到界面
    routerBean = new RouterBean();
    routerBean.setDesc("入场培训和应急演练任务已签到界面");
    routerBean.setTargetClass(RcpxExecuteActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put("Anzefuwu/RuChangPeiXun_TaskSignedin", routerBean);
    // This route and "Anzefuwu/Signin" are the two with an empty description and no label comment
    // above them, and both add the location interceptor.
    routerBean = new RouterBean();
    routerBean.setDesc("");
    routerBean.setTargetClass(VisitSignInActivity.class);
    // Capacity 1 matches the one interceptor added next; the add goes through
    // getPageInterceptors(), so it relies on that getter returning the list just set.
    routerBean.setPageInterceptors(new ArrayList<>(1));
    // The interceptor is named by the string "permission.location" rather than by a class, unlike
    // the class-based ones in the app host table; every interceptor here passes 0 as its first
    // argument.
    routerBean.getPageInterceptors().add(new PageInterceptorBean(0, "permission.location"));
    routerBeanMap.put("Anzefuwu/VisitSignin", routerBean);
    // 安责服务列表
    routerBean = new RouterBean();
    routerBean.setDesc("安责服务列表");
    routerBean.setTargetClass(SafeTaskListActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put("Anzefuwu/List", routerBean);
    // 电气检测任务已签到界面
    routerBean = new RouterBean();
    routerBean.setDesc("电气检测任务已签到界面");
    routerBean.setTargetClass(DqjcExecuteActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put("Anzefuwu/DianQiJianCe_TaskSignedin", routerBean);
    // 集中服务任务待执行界面
    routerBean = new RouterBean();
    routerBean.setDesc("集中服务任务待执行界面");
    routerBean.setTargetClass(JzpxTaskDetailActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put("Anzefuwu/JiZhongFuWu_TaskWaitingExe", routerBean);
    // 任务已签到界面
    routerBean = new RouterBean();
    routerBean.setDesc("任务已签到界面");
    routerBean.setTargetClass(FkExecuteActivity.class);
    // Of the five _TaskSignedin routes in this table, only this XianChangFengKong one carries the
    // location interceptor; the other four have empty lists.
    routerBean.setPageInterceptors(new ArrayList<>(1));
    routerBean.getPageInterceptors().add(new PageInterceptorBean(0, "permission.location"));
    routerBeanMap.put("Anzefuwu/XianChangFengKong_TaskSignedin", routerBean);
    // 标准化建设任务已完成界面
    routerBean = new RouterBean();
    routerBean.setDesc("标准化建设任务已完成界面");
    routerBean.setTargetClass(BzhOtherDetailActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put("Anzefuwu/BiaoZhunHuaJianShe_TaskDone", routerBean);
    // 电气检测任务待执行界面
    routerBean = new RouterBean();
    routerBean.setDesc("电气检测任务待执行界面");
    routerBean.setTargetClass(DqjcTaskDetailActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put("Anzefuwu/DianQiJianCe_TaskWaitingExe", routerBean);
    // 集中服务任务已完成界面
    routerBean = new RouterBean();
    routerBean.setDesc("集中服务任务已完成界面");
    routerBean.setTargetClass(JzpxBlogDetailActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put("Anzefuwu/JiZhongFuWu_TaskDone", routerBean);
    // 入场培训和应急演练任务待执行界面
    routerBean = new RouterBean();
    routerBean.setDesc("入场培训和应急演练任务待执行界面");
    routerBean.setTargetClass(RcpxTaskDetailActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put("Anzefuwu/RuChangPeiXun_TaskWaitingExe", routerBean);
    // 标准化建设任务已签到界面
    routerBean = new RouterBean();
    routerBean.setDesc("标准化建设任务已签到界面");
    routerBean.setTargetClass(BzhExecuteActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put("Anzefuwu/BiaoZhunHuaJianShe_TaskSignedin", routerBean);
    // 集中服务任务已签到界面
    routerBean = new RouterBean();
    routerBean.setDesc("集中服务任务已签到界面");
    routerBean.setTargetClass(JzpxExecuteActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put("Anzefuwu/JiZhongFuWu_TaskSignedin", routerBean);
    // 入场培训和应急演练任务已完成界面
    routerBean = new RouterBean();
    routerBean.setDesc("入场培训和应急演练任务已完成界面");
    routerBean.setTargetClass(RcpxBlogDetailActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put("Anzefuwu/RuChangPeiXun_TaskDone", routerBean);
    // Same shape as the VisitSignin route: empty description and one location interceptor, filled
    // through the getter after the list is set.
    routerBean = new RouterBean();
    routerBean.setDesc("");
    routerBean.setTargetClass(AZSignInActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(1));
    routerBean.getPageInterceptors().add(new PageInterceptorBean(0, "permission.location"));
    routerBeanMap.put("Anzefuwu/Signin", routerBean);
    // 任务执行中界面
    routerBean = new RouterBean();
    routerBean.setDesc("安全评估任务执行中界面");
    routerBean.setTargetClass(TaskExecuteActivity.class);
    routerBean.setPageInterceptors(new ArrayList<>(0));
    // The last put; this and XianChangFengKong_TaskProcess are the only _TaskProcess keys in the
    // table, each mapped to a different screen class.
    routerBeanMap.put("Anzefuwu/AnQuanPingGu_TaskProcess", routerBean);
  }

  @Override
  public String getHost() {
    // Host name for this table; it is all lowercase, while the keys above start with "Anzefuwu/".
    return "anzefuwu";
  }
}
