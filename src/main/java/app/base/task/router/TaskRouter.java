/*
 * Resolves a task to a page and navigates there. The first getInstance() builds the singleton,
 * whose constructor fills the static route table. openTaskDetail then takes the task's model,
 * finds the status group holding its status, looks up the host and path for that pair, and
 * forwards with the task attached.
 */
package app.base.task.router;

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

/**
 * Maps a rental-housing task's process model and status group to its page and opens it.
 */
public class TaskRouter {

    public static TaskRouter instance;

    /**
     * Process models whose tasks this router opens.
     */
    public static List<String> hosts = Arrays.asList("lease_task");

    /**
     * Keys are built from the model string and one of the Tasks status-list constants.
     * openTaskDetail rebuilds keys from the same constants to look them up.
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

    private void registerRoutes() {
        // There is no signed-in page for these tasks: a signed-in task (waiting to be executed)
        // opens the execute page, whose menu then ends the visit on site.
        register("lease_task", Tasks.SERVICE_TASK_NON, "ChuZuWu_TaskWaitingExe");
        // Waiting-to-execute and in-process tasks both open the same process page.
        register("lease_task", Tasks.SERVICE_TASK_WAITING_EXE, "ChuZuWu_TaskProcess");
        register("lease_task", Tasks.SERVICE_TASK_PROCESS, "ChuZuWu_TaskProcess");
        register("lease_task", Tasks.SERVICE_TASK_DONE, "ChuZuWu_TaskDone");
    }

    private void register(String model, List<Integer> statuses, String path) {
        // Every route uses the one host; only the path differs.
        routes.put(new TaskKey(model, statuses), new RouteTarget("TaskChuZuBaoFuwu", path));
    }

    public void openTaskDetail(Activity activity, Tasks task) {
        String model = ServiceTypeObj.getModel(task);
        if (model == null) return;
        RouteTarget target = null;
        int status = task.getStatus();
        // Groups are tried in the order NON, WAITING_EXE, PROCESS, DONE. If a status sat in two
        // lists, the earlier group would win.
        if (Tasks.SERVICE_TASK_NON.contains(status)) {
            target = routes.get(new TaskKey(model, Tasks.SERVICE_TASK_NON));
        } else if (Tasks.SERVICE_TASK_WAITING_EXE.contains(status)) {
            target = routes.get(new TaskKey(model, Tasks.SERVICE_TASK_WAITING_EXE));
        } else if (Tasks.SERVICE_TASK_PROCESS.contains(status)) {
            target = routes.get(new TaskKey(model, Tasks.SERVICE_TASK_PROCESS));
        } else if (Tasks.SERVICE_TASK_DONE.contains(status)) {
            target = routes.get(new TaskKey(model, Tasks.SERVICE_TASK_DONE));
        }
        // A model other than lease_task, or a status in none of the groups, leaves target null,
        // and nothing opens.
        if (target == null) return;
        Navigator navigator = Router.with(activity);
        navigator.host(target.getHost());
        navigator.path(target.getPath());
        navigator.putLong("taskId", task.getObject_id());
        navigator.putParcelable("tasks", task);
        // typeName is sent only when the service type is set, though its value comes from the
        // service type name.
        if (task.getService_type() != null) {
            navigator.putString("typeName", task.getService_type_name());
        }
        navigator.forward();
    }
}
