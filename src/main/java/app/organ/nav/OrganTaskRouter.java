/*
 * Opens the page for a task, choosing the page from the task's model name and status. Constructing
 * the single instance fills the static routeMap. openTaskWithFinish gets the model from
 * ServiceTypeObj, finds which Tasks status list holds the status, looks up the route and forwards
 * with the task id and the task attached.
 */
package app.organ.nav;

import android.app.Activity;

import app.task.model.RouteTarget;
import app.task.model.TaskKey;

import com.cs.jigou_anzefuwu.taskList.OrganTasks;
import com.cs.taskcommon.entity.ServiceTypeObj;
import com.cs.taskcommon.entity.Tasks;
import com.xiaojinzi.component.impl.Navigator;
import com.xiaojinzi.component.impl.Router;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrganTaskRouter {

    // task 项目的 host
    private static final String HOST = "TaskJiGouAnZeFuWu";

    /**
     * Arrays.asList gives a fixed-size list: get and set work, but add and remove throw
     * UnsupportedOperationException.
     */
    public static List<String> organTaskNames = Arrays.asList("organ_task", "organ_service_task");
    
    public static OrganTaskRouter instance;
    
    /**
     * Lazily creates the instance on the first call, and that constructor is what fills routeMap.
     */
    public static OrganTaskRouter getInstance() {
        if (instance == null) {
            instance = new OrganTaskRouter();
        }
        return instance;
    }

    private static Map<TaskKey, RouteTarget> routeMap = new HashMap<>();

    private OrganTaskRouter() {
        registerAll();
    }

    /* ================= 注册 ================= */
    private void registerAll() {

        /* ==== organ_task ==== */
        addRoute("organ_task", Tasks.SERVICE_TASK_NON,
                "XianChangFengKong_TaskWaitingExe");

        addRoute("organ_task", Tasks.SERVICE_TASK_WAITING_EXE,
                "XianChangFengKong_TaskSignedin");

        addRoute("organ_task", Tasks.SERVICE_TASK_PROCESS,
                "XianChangFengKong_TaskProcess");

        addRoute("organ_task", Tasks.SERVICE_TASK_DONE,
                "XianChangFengKong_TaskDone");


        /* ==== organ_service_task ==== */
        addRoute("organ_service_task", Tasks.SERVICE_TASK_NON,
                "YingJiYanLian_TaskWaitingExe");

        // For organ_service_task, the waiting status opens the process page, and both the process
        // and the done statuses open YingJiYanLian_TaskDone.
        addRoute("organ_service_task", Tasks.SERVICE_TASK_WAITING_EXE,
                "YingJiYanLian_TaskProcess");

        addRoute("organ_service_task", Tasks.SERVICE_TASK_PROCESS,
                "YingJiYanLian_TaskDone");

        addRoute("organ_service_task", Tasks.SERVICE_TASK_DONE,
                "YingJiYanLian_TaskDone");
    }

    /**
     * 单对单注册（一个 model + 一组状态 -> 一个 path）
     */
    private void addRoute(String model, List<Integer> statusList, String path) {
        TaskKey key = new TaskKey(model, statusList);
        // HashMap.put replaces any route already stored under an equal TaskKey, where equality is
        // decided by TaskKey's equals and hashCode.
        routeMap.put(key, new RouteTarget(HOST, path));
    }

    /* ================= 启动任务 ================= */

    public void openTask(Activity activity, OrganTasks task) {
        // Same as openTaskWithFinish with needFinish set to false, so the calling Activity stays
        // open.
        openTaskWithFinish(activity, task, false);
    }

    /**
     * Opens the page for the task and optionally finishes the caller afterwards; it returns silently
     * if the model or route is unknown.
     */
    public void openTaskWithFinish(Activity activity, OrganTasks task, boolean needFinish) {

        String model = ServiceTypeObj.getModel(task);
        // A null model returns before any lookup, so nothing opens and needFinish has no effect.
        if (model == null) {
            return;
        }

        RouteTarget target = null;
        int status = task.getStatus();

        // 遍历状态匹配
        if (Tasks.SERVICE_TASK_NON.contains(status)) {
            target = routeMap.get(
                    new TaskKey(model, Tasks.SERVICE_TASK_NON));
        }

        // The checks are independent ifs, so when a status sits in several lists the last matching
        // list wins. For example, a status in both WAITING_EXE and DONE opens the DONE page.
        if (Tasks.SERVICE_TASK_WAITING_EXE.contains(status)) {
            target = routeMap.get(
                    new TaskKey(model, Tasks.SERVICE_TASK_WAITING_EXE));
        }

        if (Tasks.SERVICE_TASK_PROCESS.contains(status)) {
            target = routeMap.get(
                    new TaskKey(model, Tasks.SERVICE_TASK_PROCESS));
        }

        if (Tasks.SERVICE_TASK_DONE.contains(status)) {
            target = routeMap.get(
                    new TaskKey(model, Tasks.SERVICE_TASK_DONE));
        }

        // This returns with the caller untouched when the status is in none of the lists, or when
        // no route exists for that model and list.
        if (target == null) {
            return;
        }

        Navigator navigator = Router.with(activity)
                .host(target.getHost())
                .path(target.getPath())
                .putLong("taskId", task.getTaskId())
                .putParcelable("tasks", task);

        // typeName is added only when the task has a service type, and its value is the service
        // type name.
        if (task.getService_type() != null) {
            navigator.putString("typeName", task.getService_type_name());
        }

        // This must be attached before forward(). needFinish decides whether the action finishes
        // the calling Activity.
        navigator.afterEventAction(
                new FinishActivityAction(this, needFinish, activity)
        );

        navigator.forward();
    }

}
