/*
 * Maps a task's process model and status to a page in the component router, then navigates there
 * with the task attached. A single shared instance fills the static route table once, in its
 * constructor. findRoute turns the task's status into one of four status groups and looks up the
 * (model, group) key. openWithFinish builds the navigator request from that route and can close
 * the calling activity afterwards. getSignCreatePath separately picks the sign-in URL from the
 * process model.
 */
package app.task.navigation;

import android.app.Activity;

import com.cs.taskcommon.entity.ServiceTypeObj;
import com.cs.taskcommon.entity.Tasks;
import com.xiaojinzi.component.impl.Navigator;
import com.xiaojinzi.component.impl.Router;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.domain.ApiDomain;
import app.task.model.RouteTarget;
import app.task.model.TaskKey;

/**
 * 任务路由控制操作类, 根据不同的流程模板时的 传参 & 跳转
 */
public class TaskRouter {
  /**
   * Filled only by register during construction; a lookup matches only if TaskKey treats the same
   * type and the same group list as equal keys.
   */
  private static Map<TaskKey, RouteTarget> routes = new HashMap<>();
  public static final List<String> taskTypes = Arrays.asList("task", "service_task", "other", "bzh_other",
      "task_some", "safety_eval");

  private TaskRouter() {
    registerRoutes();
  }
   /** 解决多个对象创建. */
  public static TaskRouter instance = null;
  /**
   * Creates the router on the first call and returns that same object afterwards, so
   * registerRoutes runs once and the static map is filled once.
   */
  public static TaskRouter getInstance(){
  if (instance == null) {
  instance = new TaskRouter();
   }
    return instance;
  }
  /**
   * Each of the six process models gets one entry per status group, 24 in all, all under host
   * Anzefuwu. Several groups share a path; for example, service_task PROCESS and DONE both lead to
   * RuChangPeiXun_TaskDone.
   */
  private void registerRoutes() {
    register("task", Tasks.SERVICE_TASK_NON, "XianChangFengKong_TaskWaitingExe");
    register("task", Tasks.SERVICE_TASK_WAITING_EXE, "XianChangFengKong_TaskSignedin");
    register("task", Tasks.SERVICE_TASK_PROCESS, "XianChangFengKong_TaskProcess");
    register("task", Tasks.SERVICE_TASK_DONE, "XianChangFengKong_TaskDone");
    register("service_task", Tasks.SERVICE_TASK_NON, "RuChangPeiXun_TaskWaitingExe");
    register("service_task", Tasks.SERVICE_TASK_WAITING_EXE, "RuChangPeiXun_TaskSignedin");
    register("service_task", Tasks.SERVICE_TASK_PROCESS, "RuChangPeiXun_TaskDone");
    register("service_task", Tasks.SERVICE_TASK_DONE, "RuChangPeiXun_TaskDone");
    register("other", Tasks.SERVICE_TASK_NON, "DianQiJianCe_TaskWaitingExe");
    register("other", Tasks.SERVICE_TASK_WAITING_EXE, "DianQiJianCe_TaskSignedin");
    register("other", Tasks.SERVICE_TASK_PROCESS, "DianQiJianCe_TaskDone");
    register("other", Tasks.SERVICE_TASK_DONE, "DianQiJianCe_TaskDone");
    register("bzh_other", Tasks.SERVICE_TASK_NON, "BiaoZhunHuaJianShe_TaskWaitingExe");
    register("bzh_other", Tasks.SERVICE_TASK_WAITING_EXE, "BiaoZhunHuaJianShe_TaskSignedin");
    register("bzh_other", Tasks.SERVICE_TASK_PROCESS, "BiaoZhunHuaJianShe_TaskDone");
    register("bzh_other", Tasks.SERVICE_TASK_DONE, "BiaoZhunHuaJianShe_TaskDone");

    register("task_some", Tasks.SERVICE_TASK_NON,"JiZhongFuWu_TaskWaitingExe");
    register("task_some", Tasks.SERVICE_TASK_WAITING_EXE,"JiZhongFuWu_TaskSignedin");
    register("task_some",Tasks.SERVICE_TASK_PROCESS,"JiZhongFuWu_TaskDone");
    register("task_some",Tasks.SERVICE_TASK_DONE,"JiZhongFuWu_TaskDone");

    register("safety_eval", Tasks.SERVICE_TASK_NON, "AnQuanPingGu_TaskWaitingExe");
    // For this model the waiting-execute group reuses the process page, where every other model
    // uses its Signedin page.
    register("safety_eval", Tasks.SERVICE_TASK_WAITING_EXE, "AnQuanPingGu_TaskProcess");
    register("safety_eval", Tasks.SERVICE_TASK_PROCESS, "AnQuanPingGu_TaskProcess");
    register("safety_eval", Tasks.SERVICE_TASK_DONE, "AnQuanPingGu_TaskDone");

  }

  /**
   * A repeated type and group pair would replace the earlier entry, since HashMap.put keeps only
   * the last value per key.
   */
  private void register(String taskType, List<Integer> statusGroup, String path) {
    routes.put(new TaskKey(taskType, statusGroup), new RouteTarget("Anzefuwu", path));
  }

  /**
   * Only process model task picks /task/sign_create; the five other listed models, and any model
   * not listed, fall back to /service_task/sign_create, so other yields the service_task URL. A
   * null process model makes the string switch throw NullPointerException.
   */
  public String getSignCreatePath(Tasks task){
    String serviceProcess = task.getService_type_obj().getProcessModel();
    String signCreatePath = ApiDomain.insuranceUrl("/service_task/sign_create");
    switch (serviceProcess){
      case "task": // 任务
        signCreatePath = ApiDomain.insuranceUrl("/task/sign_create");
        break;
      case "service_task":   // 服务
      case "other":      // 电气检测
      case "bzh_other":      // 标准化建设
      case "task_some":      // 集中服务
      case "safety_eval":    // 安全评估
        signCreatePath =  ApiDomain.insuranceUrl("/service_task/sign_create");
        break;
      default:
    }

    return signCreatePath;
  }

  public void open(Activity activity, Tasks task) {
    openWithFinish(activity, task, false);
  }

  /**
   * If no route matches, it returns before creating a navigator, so nothing opens and the activity
   * is not finished even when finish is true.
   */
  public void openWithFinish(Activity activity, Tasks task, boolean finish) {
    RouteTarget target = findRoute(task);
    if (target == null) return;
    Navigator navigator = Router.with(activity);
    navigator.host(target.getHost());
    // Passes taskId, the whole task as a Parcelable under tasks, and typeName only when the task
    // has a service type name, so a target page must cope with a missing typeName.
    navigator.putLong("taskId", task.getObject_id());
    navigator.putParcelable("tasks", task);
    if(task.getService_type_name() != null)
      navigator.putString("typeName", task.getService_type_name());

    navigator.path(target.getPath());
    // The finish decision is wrapped in an action given to the navigator instead of running
    // immediately, so closing the activity is left to the navigation's after-event handling.
    navigator.afterEventAction(new FinishActivityAction(this, finish, activity));
    navigator.forward();
  }

  /**
   * Returns null when the task has no model or its status falls in none of the four groups.
   * Example: model other with a status in SERVICE_TASK_PROCESS builds key (other, PROCESS) and
   * returns host Anzefuwu with path DianQiJianCe_TaskDone.
   */
  private RouteTarget findRoute(Tasks task) {
    String taskType = ServiceTypeObj.getModel(task);
    if (taskType == null) {
      return null;
    }

    int status = task.getStatus();
    // 针对不同的状态(可以把状态分组)来判断
    TaskKey taskKey;
    // Groups are tested in this order, so a status found in more than one group is routed by the
    // first group that contains it.
    if (Tasks.SERVICE_TASK_NON.contains(status)) {
      taskKey = new TaskKey(taskType, Tasks.SERVICE_TASK_NON);
    } else if (Tasks.SERVICE_TASK_WAITING_EXE.contains(status)) {
      taskKey = new TaskKey(taskType, Tasks.SERVICE_TASK_WAITING_EXE);
    } else if (Tasks.SERVICE_TASK_PROCESS.contains(status)) {
      taskKey = new TaskKey(taskType, Tasks.SERVICE_TASK_PROCESS);
    } else if (Tasks.SERVICE_TASK_DONE.contains(status)) {
      taskKey = new TaskKey(taskType, Tasks.SERVICE_TASK_DONE);
    } else {
      return null;
    }

    return routes.get(taskKey);
  }
}
