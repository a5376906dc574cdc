/*
 * Chooses a navigation target for a task from its service type and status group, then opens it
 * through the component Router. The first getInstance call creates the single instance, and its
 * constructor fills the static routes map. navigate looks up the route with findRoute and returns
 * silently when there is none. Otherwise it passes the task id, the task itself and, when present,
 * the type name, and attaches FinishAfterAction so the calling activity can finish after
 * navigation.
 */
package app.task.route;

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
 * 任务路由管理类
 */
public class TaskRouter {

    /**
     * Created on the first getInstance call and then reused.
     */
    public static TaskRouter instance;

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
     * Static and filled by the constructor. findRoute uses the same status-list constants as keys
     * that registration used.
     */
    private static Map<TaskKey, RouteTarget> routes = new HashMap<>();

    /**
     * The two service types registered below.
     */
    public static List<String> serviceTypes = Arrays.asList("env_task", "other");

    /**
     * Registers eight routes: four status groups for each of the two service types. For "other",
     * the processing and done groups lead to the same path.
     */
    private void registerRoutes() {
        // 环保服务
        //待执行的
        register("env_task", Tasks.SERVICE_TASK_NON, "HuanZeFuWu","HuanZeFengKong_TaskWaitingExe");
        //待进场的
        register("env_task", Tasks.SERVICE_TASK_WAITING_EXE,  "HuanZeFuWu","HuanZeFengKong_TaskSignedin");
        //执行中的
        register("env_task", Tasks.SERVICE_TASK_PROCESS, "HuanZeFuWu","HuanZeFengKong_TaskProcess");
        //已完成的
        register("env_task", Tasks.SERVICE_TASK_DONE,"HuanZeFuWu", "HuanZeFengKong_TaskDone");
        // 电气检测
        //待执行的
        register("other", Tasks.SERVICE_TASK_NON,  "Anzefuwu","DianQiJianCe_TaskWaitingExe");
        //待进场的
        register("other", Tasks.SERVICE_TASK_WAITING_EXE,  "Anzefuwu","DianQiJianCe_TaskSignedin");
        //执行中的
        register("other", Tasks.SERVICE_TASK_PROCESS, "Anzefuwu","DianQiJianCe_TaskDone");
        //已完成的
        register("other", Tasks.SERVICE_TASK_DONE,  "Anzefuwu","DianQiJianCe_TaskDone");
    }

    private void register(String serviceType, List<Integer> state, String host, String path) {
        // Registering the same key a second time replaces the earlier target.
        routes.put(new TaskKey(serviceType, state), new RouteTarget(host, path));
    }

    public void navigate(Activity activity, Tasks task) {
        // By default the calling activity is not finished.
        navigate(activity, task, false);
    }

    public void navigate(Activity activity, Tasks item, boolean finishAfter) {

        RouteTarget target = findRoute(item);
        // With no matching route, nothing is opened and the activity stays open.
        if(target == null){
            return ;
        }
        Navigator navigator = Router.with(activity);
        navigator.host(target.getHost());

        navigator.path(target.getPath());
        navigator.putLong("taskId", item.getObject_id());
        navigator.putParcelable("tasks", item);
        // The type name is added only when the service type is non-null, and the value passed is
        // the service type name.
        if (item.getService_type() != null) {
            navigator.putString("typeName", item.getService_type_name());
        }
        // Finishing is left to this action, so it happens after the navigation event instead of
        // before forwarding.
        navigator.afterEventAction(new FinishAfterAction(this, finishAfter, activity));
        navigator.forward();
    }

    private RouteTarget findRoute(Tasks item) {
        // A null model means no route.
        String serviceType = ServiceTypeObj.getModel(item);
        if (serviceType != null) {
            int state = item.getStatus();
            RouteTarget target = null;
            // The groups are checked in this order, and the first group containing the status
            // wins. A status in no group gives null.
            if (Tasks.SERVICE_TASK_NON.contains(state)) {
                target = routes.get(new TaskKey(serviceType, Tasks.SERVICE_TASK_NON));
            }else if (Tasks.SERVICE_TASK_WAITING_EXE.contains(state)) {
                target = routes.get(new TaskKey(serviceType, Tasks.SERVICE_TASK_WAITING_EXE));
            }else if (Tasks.SERVICE_TASK_PROCESS.contains(state)) {
                target = routes.get(new TaskKey(serviceType, Tasks.SERVICE_TASK_PROCESS));
            }else if (Tasks.SERVICE_TASK_DONE.contains(state)) {
                target = routes.get(new TaskKey(serviceType, Tasks.SERVICE_TASK_DONE));
            }
            return target;
        } else {
            return null;
        }
    }

}
