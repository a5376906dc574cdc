/*
 * Resolves a GovTasks object to a routing destination and starts navigation to it. The single
 * TaskRouter fills the static routes map once, keyed by a task category string and a status list.
 * navigateWithFinish picks the category from ServiceTypeObj and the status list that contains the
 * task's status, looks up the target, and builds a Navigator with the task id, the task itself and
 * optionally its type name. A FinishActivityAction is attached so the calling activity can be
 * finished as part of the same navigation.
 */
package app.resource2;

import android.app.Activity;

import app.task.model.RouteTarget;
import app.task.model.TaskKey;

import com.cs.taskcommon.entity.ServiceTypeObj;
import com.cs.taskcommon.entity.Tasks;
import com.cs.zhengfu_anzefuwu.taskList.GovTasks;
import com.xiaojinzi.component.impl.Navigator;
import com.xiaojinzi.component.impl.Router;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskRouter {
    /**
     * Stays null until the first getInstance call, which builds the router and so registers the
     * routes.
     */
    public static TaskRouter instance = null;
    /**
     * These are the two category strings that registerRoutes uses as keys.
     */
    public static List<String> govTypes = Arrays.asList("gov_task", "gov_service_task");
    /**
     * This map is static but filled only from the constructor, so it stays empty until getInstance
     * has built the instance.
     */
    private static Map<TaskKey, RouteTarget> routes = new HashMap<>();

    private TaskRouter() {
        registerRoutes();
    }

    public static TaskRouter getInstance() {
        if (instance == null) {
            instance = new TaskRouter();
        }
        return instance;
    }

    /**
     * This registers four status lists for each of two categories, 8 entries in all. Every entry
     * has the host TaskZhengFuAnZeFuWu, and only the path differs.
     */
    private void registerRoutes() {
        register("gov_task", Tasks.SERVICE_TASK_NON, "XianChangFengKong_TaskWaitingExe");
        register("gov_task", Tasks.SERVICE_TASK_WAITING_EXE, "XianChangFengKong_TaskSignedin");
        register("gov_task", GovTasks.SERVICE_TASK_PROCESS, "XianChangFengKong_TaskProcess");
        register("gov_task", GovTasks.SERVICE_TASK_DONE, "XianChangFengKong_TaskDone");

        // For gov_service_task the PROCESS and DONE lists both lead to YingJiYanLian_TaskDone, so
        // a task in either state opens the same path.
        register("gov_service_task", Tasks.SERVICE_TASK_NON, "YingJiYanLian_TaskWaitingExe");
        register("gov_service_task", Tasks.SERVICE_TASK_WAITING_EXE, "YingJiYanLian_TaskProcess");
        register("gov_service_task", GovTasks.SERVICE_TASK_PROCESS, "YingJiYanLian_TaskDone");
        register("gov_service_task", GovTasks.SERVICE_TASK_DONE, "YingJiYanLian_TaskDone");
    }

    /**
     * The key holds the status list itself. A later lookup builds a new TaskKey from the same
     * category and list, so it matches only if TaskKey compares its parts by value.
     */
    private void register(String category, List<Integer> statuses, String pathName) {
        routes.put(new TaskKey(category, statuses), new RouteTarget("TaskZhengFuAnZeFuWu", pathName));
    }

    /**
     * This is the same as navigateWithFinish with isFinish false, so the current activity stays
     * open.
     */
    public void navigate(Activity activity, GovTasks task) {
        navigateWithFinish(activity, task, false);
    }

    /**
     * 路由跳转
     *
     * @param isFinish 跳转后finish当前activity
     */
    public void navigateWithFinish(final Activity activity, GovTasks task, boolean isFinish) {
        // A task whose category cannot be found is ignored, and no navigation starts.
        String category = ServiceTypeObj.getModel(task);
        if (category == null) {
            return;
        }

        // The four checks are independent ifs, so when a status appears in more than one list, the
        // last matching list wins, with DONE taking priority over PROCESS, WAITING_EXE and NON.
        // For example, a gov_task whose status is only in SERVICE_TASK_WAITING_EXE resolves to
        // XianChangFengKong_TaskSignedin.
        RouteTarget routeTarget = null;
        int status = task.getStatus();
        if (Tasks.SERVICE_TASK_NON.contains(status)) {
            routeTarget = routes.get(new TaskKey(category, Tasks.SERVICE_TASK_NON));
        }
        if (Tasks.SERVICE_TASK_WAITING_EXE.contains(status)) {
            routeTarget = routes.get(new TaskKey(category, Tasks.SERVICE_TASK_WAITING_EXE));
        }
        if (GovTasks.SERVICE_TASK_PROCESS.contains(status)) {
            routeTarget = routes.get(new TaskKey(category, GovTasks.SERVICE_TASK_PROCESS));
        }
        if (GovTasks.SERVICE_TASK_DONE.contains(status)) {
            routeTarget = routes.get(new TaskKey(category, GovTasks.SERVICE_TASK_DONE));
        }

        // A status found in none of the four lists, or a category that registerRoutes never used,
        // leaves routeTarget null, and the method returns without navigating.
        if (routeTarget == null) {
            return;
        }

        Navigator navigator = Router.with(activity);
        navigator.host(routeTarget.getHost());
        navigator.path(routeTarget.getPath());
        // The target screen receives the id both as a separate long under taskId and inside the
        // whole parcelable under tasks.
        navigator.putLong("taskId", task.getTaskId());
        navigator.putParcelable("tasks", task);
        // The check is on getService_type, but the value stored is getService_type_name, so
        // typeName is added only when a service type is set.
        if (task.getService_type() != null) {
            navigator.putString("typeName", task.getService_type_name());
        }

        // The finish action is attached before forward() so that the navigator holds it when
        // routing runs. It carries isFinish and the calling activity.
        navigator.afterEventAction(new FinishActivityAction(this, isFinish, activity));
        navigator.forward();
    }
}
