/*
 * Opens the screen that matches a task's model and current status. The private constructor fills a
 * static table once, pairing a model and status group with a host and path. navigateWithFinish
 * checks the task's status against four groups, looks the pair up and starts a Router navigation
 * that carries the task. A missing model, an unmatched status or an unregistered model ends the
 * call with nothing opened.
 */
package app.task.carrier;

import android.app.Activity;

import com.cs.taskcommon.entity.ServiceTypeObj;
import com.cs.taskcommon.entity.Tasks;
import com.xiaojinzi.component.impl.Navigator;
import com.xiaojinzi.component.impl.Router;

import app.task.model.RouteTarget;
import app.task.model.TaskKey;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarrierTaskRouter {

    public static CarrierTaskRouter instance;
    public static List<String> taskTypes = Arrays.asList(new String[]{"carrier_task"});

    /**
     * Keyed by model and status group. Each lookup builds a new TaskKey, so it finds an entry only
     * if TaskKey compares by value.
     */
    private static Map<TaskKey, RouteTarget> routes = new HashMap<>();

    private CarrierTaskRouter() {
        registerRoutes();
    }

    public static CarrierTaskRouter getInstance() {
        if (instance == null) {
            instance = new CarrierTaskRouter();
        }
        return instance;
    }

    /**
     * All four entries share the model carrier_task and the host TaskDaoZeFuwu; they differ only
     * in status group and path.
     */
    private void registerRoutes() {
        registerRoute("carrier_task", Tasks.SERVICE_TASK_NON, "FengXianPingGu_TaskWaitingExe");
        registerRoute("carrier_task", Tasks.SERVICE_TASK_WAITING_EXE, "FengXianPingGu_TaskSignedin");
        registerRoute("carrier_task", Tasks.SERVICE_TASK_PROCESS, "FengXianPingGu_TaskProcess");
        registerRoute("carrier_task", Tasks.SERVICE_TASK_DONE, "FengXianPingGu_TaskDone");

    }

    private void registerRoute(String taskType, List<Integer> statuses, String path) {
        routes.put(new TaskKey(taskType, statuses), new RouteTarget("TaskDaoZeFuwu", path));
    }

    public void navigate(Activity activity, Tasks tasks) {
        navigateWithFinish(activity, tasks, false);
    }

    public void navigateWithFinish(Activity activity, Tasks tasks, boolean finishAfter) {
        String model = ServiceTypeObj.getModel(tasks);
        // With no model no entry can match, so nothing opens and no finish callback is installed.
        if (model == null) {
            return;
        }
        int status = tasks.getStatus();
        // a later matching status group overrides an earlier one
        RouteTarget target = null;
        if (Tasks.SERVICE_TASK_NON.contains(status)) {
            target = routes.get(new TaskKey(model, Tasks.SERVICE_TASK_NON));
        }
        if (Tasks.SERVICE_TASK_WAITING_EXE.contains(status)) {
            target = routes.get(new TaskKey(model, Tasks.SERVICE_TASK_WAITING_EXE));
        }
        if (Tasks.SERVICE_TASK_PROCESS.contains(status)) {
            target = routes.get(new TaskKey(model, Tasks.SERVICE_TASK_PROCESS));
        }
        if (Tasks.SERVICE_TASK_DONE.contains(status)) {
            target = routes.get(new TaskKey(model, Tasks.SERVICE_TASK_DONE));
        }
        // Reached when the status is in no group, or when the model has no entry, for example any
        // model other than carrier_task.
        if (target == null) {
            return;
        }
        Navigator navigator = Router.with(activity);
        navigator.host(target.getHost());
        navigator.path(target.getPath());
        navigator.putLong("taskId", tasks.getObject_id());
        navigator.putParcelable("tasks", tasks);
        // The check is on the service type, but the value sent is the service type name.
        if (tasks.getService_type() != null) {
            navigator.putString("typeName", tasks.getService_type_name());
        }
        // Runs after the navigation event. navigate passes false, so it leaves the caller open.
        navigator.afterEventAction(new ActivityFinisher(this, finishAfter, activity));
        navigator.forward();
    }

}
