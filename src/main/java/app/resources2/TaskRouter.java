/*
 * Routes a task to its page by task model and status. The lazily created singleton fills the
 * static routes map, keying each model and status-list pair by TaskKey to a RouteTarget on the
 * TaskJianGongAnZeFuWu host. openTask rebuilds the same kind of key from the task. If a route
 * exists, it navigates with the task's id and data attached and can finish the calling activity
 * afterwards.
 */
package app.resources2;

import android.app.Activity;

import app.task.model.RouteTarget;
import app.task.model.TaskKey;

import com.cs.taskcommon.entity.ServiceTypeObj;
import com.cs.taskcommon.entity.Tasks;
import com.xiaojinzi.component.impl.Navigator;
import com.xiaojinzi.component.impl.Router;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskRouter {

    public static TaskRouter instance;

    /**
     * Lists the same two models that registerRoutes registers; any other model finds no route.
     */
    public static List<String> taskTypes = Arrays.asList(new String[]{
            "construct_task",
            "construct_task_jzfw",
    });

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

    private void registerRoutes() {
        register("construct_task", Tasks.SERVICE_TASK_NON, "FengKongFuWu_TaskWaitingExe");
        register("construct_task", Tasks.SERVICE_TASK_WAITING_EXE, "FengKongFuWu_TaskProcess");
        register("construct_task", Tasks.SERVICE_TASK_PROCESS, "FengKongFuWu_TaskProcess");
        register("construct_task", Tasks.SERVICE_TASK_DONE, "FengKongFuWu_TaskDone");
        register("construct_task_jzfw", Tasks.SERVICE_TASK_NON, "JiZhongPeiXun_TaskWaitingExe");
        register("construct_task_jzfw", Tasks.SERVICE_TASK_WAITING_EXE, "JiZhongPeiXun_TaskProcess");
        register("construct_task_jzfw", Tasks.SERVICE_TASK_PROCESS, "JiZhongPeiXun_TaskDone");
        register("construct_task_jzfw", Tasks.SERVICE_TASK_DONE, "JiZhongPeiXun_TaskDone");
    }

    /**
     * Lookups match because openTask builds its key from the same Tasks status-list constants
     * passed here, and TaskKey compares and hashes keys by the list's contents.
     */
    private void register(String model, List<Integer> statuses, String path) {
        routes.put(new TaskKey(model, statuses), new RouteTarget("TaskJianGongAnZeFuWu", path));
    }

    public void openTask(Activity activity, Tasks task) {
        openTask(activity, task, false);
    }

    /**
     * The status checks are not exclusive: when a status is in more than one list, the last
     * matching list in the order NON, WAITING_EXE, PROCESS, DONE decides the route. A null model,
     * a status in no list, or an unregistered pair ends the call without navigating.
     */
    public void openTask(Activity activity, Tasks task, boolean finishOnRun) {
        String taskType = ServiceTypeObj.getModel(task);
        if (taskType == null) return;
        RouteTarget target = null;
        int status = task.getStatus();
        if (Tasks.SERVICE_TASK_NON.contains(status)) {
            target = routes.get(new TaskKey(taskType, Tasks.SERVICE_TASK_NON));
        }
        if (Tasks.SERVICE_TASK_WAITING_EXE.contains(status)) {
            target = routes.get(new TaskKey(taskType, Tasks.SERVICE_TASK_WAITING_EXE));
        }
        if (Tasks.SERVICE_TASK_PROCESS.contains(status)) {
            target = routes.get(new TaskKey(taskType, Tasks.SERVICE_TASK_PROCESS));
        }
        if (Tasks.SERVICE_TASK_DONE.contains(status)) {
            target = routes.get(new TaskKey(taskType, Tasks.SERVICE_TASK_DONE));
        }
        if (target == null) return;
        Navigator navigator = Router.with(activity);
        navigator.host(target.getHost());
        navigator.path(target.getPath());
        navigator.putLong("taskId", task.getObject_id());
        navigator.putParcelable("tasks", task);
        if (task.getService_type() != null) {
            navigator.putString("typeName", task.getService_type_name());
        }
        // The finish action is attached on every call, but it finishes the activity only when
        // finishOnRun is true, so the two-argument overload leaves the caller open.
        navigator.afterEventAction(new ActivityFinishAction(this, finishOnRun, activity));
        navigator.forward();
    }
}
