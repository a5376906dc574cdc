/*
 * Signs in to a single task. The route puts this screen behind the "permission.location"
 * interceptor, and the task arrives as a parcelable extra. The inherited sign-in flow then asks
 * this subclass for the request parameters, the address text, the sign URL and the upload URL. On
 * success it broadcasts the new status, updates the task and hands it to TaskRouter while closing
 * itself.
 */
package com.cs.anzefuwu.common.ui.sign;

import android.app.Activity;

import app.api.domain.ApiDomain;
import app.model.IndexedStamp;
import app.task.navigation.TaskRouter;

import com.cs.taskcommon.base.BaseSignInActivity;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.taskcommon.entity.Tasks;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.Router;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RouterAnno(
        host = "Anzefuwu",
        path = "Signin",
        interceptorNames = "permission.location"
)
public class AZSignInActivity extends BaseSignInActivity {

    /**
     * Set from the intent extra in initSubclassViews. onBuildParams, getCompanyAddressText,
     * getSignUrl and onSignInSuccess all read it and assume it is already set.
     */
    private Tasks tasks;

    // 此服务类型只获取地址信息
    public static final List<String> PROCESS_MODELS = Arrays.asList(new String[]{
            "task", "service_task", "other", "bzh_other", "safety_eval"
    });


    /**
     * Does nothing for a null task. Otherwise it routes to Anzefuwu/Signin, the same host and path
     * as the annotation, with the task under the key "tasks" that initSubclassViews reads back.
     * Request code 10000 lets the caller match the result.
     */
    public static void start(Activity activity, Tasks tasks) {
        if (tasks == null) return;
        Router.with(activity)
                .host("Anzefuwu")
                .path("Signin")
                .putParcelable("tasks", tasks)
                .requestCode(10000)
                .forward();
    }

    @Override
    protected void onBuildParams(Map<String, Object> params) {
        // The task id goes in under task_id before the base class adds its own parameters.
        params.put("task_id", tasks.getObject_id()); // 签到
        super.onBuildParams(params);
    }

    /**
     * A task whose service type's process model is in PROCESS_MODELS, such as "safety_eval", shows
     * its own address text. A null service type, or a model such as "task_some", falls through to
     * the base class.
     */
    @Override
    protected String getCompanyAddressText() {
        // 该服务类型只获取到具体地址, 不获取坐标
        if (tasks.getService_type_obj() != null
            && PROCESS_MODELS.contains(tasks.getService_type_obj().getProcessModel())) {
            return tasks.getAddress();
        }

        return super.getCompanyAddressText();
    }

    @Override
    protected String getSignUrl() {
        // The sign endpoint depends on the task and is chosen by TaskRouter.
        return TaskRouter.getInstance().getSignCreatePath(tasks);
    }

    @Override
    protected String getPhotoUploadUrl() {
        return ApiDomain.insuranceUrl("/upload");
    }

    @Override
    protected void initSubclassViews() {
        tasks = getIntent().getParcelableExtra("tasks");
    }

    /**
     * Posts action_task_execute with an IndexedStamp built from 0, the task id and the returned
     * status. It then copies that status onto the task before TaskRouter opens the next screen and
     * finishes this one, so the router receives the updated status.
     */
    @Override
    protected void onSignInSuccess(SignInfo info) {
        eventBus.post("action_task_execute", new IndexedStamp(0, tasks.getObject_id(), info.getStatus()));

        tasks.setStatus(info.getStatus());
        TaskRouter.getInstance().openWithFinish(this, tasks, true);
    }

}
