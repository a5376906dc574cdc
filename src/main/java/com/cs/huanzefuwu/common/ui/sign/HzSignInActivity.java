/*
 * Runs the sign-in screen for one task, reached through the router under host "HuanZeFuWu" and
 * path "Signin" after the "permission.location" interceptor. BaseSignInActivity does the signing,
 * and this class only supplies the task-specific parts. start() sends the task as the "tasks"
 * parcelable, initSubclassViews reads it back into the field, and every other override reads that
 * field. On a successful sign-in the new status is broadcast on the event bus, copied into the
 * task, and the task is handed to TaskRouter for the next screen.
 */
package com.cs.huanzefuwu.common.ui.sign;

import app.api.domain.ApiDomain;
import app.task.route.TaskRouter;
import app.model.IndexedStamp;

import android.app.Activity;

import com.cs.huanzefuwu.tasklist.HzxTasks;
import com.cs.taskcommon.base.BaseSignInActivity;
import com.cs.taskcommon.entity.SignInfo;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.Router;

import java.util.Map;

@RouterAnno(
       host="HuanZeFuWu",
       path="Signin",
        interceptorNames= "permission.location"
)
public class HzSignInActivity extends BaseSignInActivity{

    private HzxTasks tasks;

    public static void start(Activity activity, HzxTasks task){

        // Tasks whose service_classify_type is "anzefuwu" go to the "Anzefuwu" host's sign-in page
        // instead of this one. Both branches pass the task under "tasks" and use request code
        // 10000, so the caller sees the same result code either way.
        if("anzefuwu".equals(task.getService_classify_type())){
            Router.with(activity)
                    .host("Anzefuwu")
                    .path("Signin")
                    .putParcelable("tasks", task)
                    .requestCode(10000)
                    .forward();
        }else {
            Router.with(activity)
                    .host("HuanZeFuWu")
                    .path("Signin")
                    .putParcelable("tasks", task)
                    .requestCode(10000)
                    .forward();
        }

    }

    @Override
    protected void onBuildParams(Map<String, Object> params) {
        // task_id comes from the task's object id and is put into the map before the base class
        // adds its own fields.
        params.put("task_id", tasks.getObject_id());
        super.onBuildParams(params);
    }

    @Override
    protected String getCompanyAddressText() {
        // When the task has no address, the placeholder "暂无" is shown.
        return tasks.getAddress() == null ? "暂无" : tasks.getAddress();
    }

    @Override
    protected String getSignUrl() {
        return ApiDomain.resolveDomain("/task/sign_create");
    }

    @Override
    protected String getPhotoUploadUrl() {
        return ApiDomain.resolveDomain("/upload");
    }

    @Override
    protected void initSubclassViews() {
        // This is the only place the tasks field is assigned, and the other overrides dereference
        // it.
        tasks = getIntent().getParcelableExtra("tasks");
    }

    @Override
    protected void onSignInSuccess(SignInfo signInfo) {
        // The stamp carries index 0, the task id and the returned status. Detail screens
        // subscribed to "action_task_execute" react to it.
        eventBus.post("action_task_execute", new IndexedStamp(0,
                tasks.getObject_id(), signInfo.getStatus()));

        // The local copy gets the new status before routing, so TaskRouter picks the next screen
        // from the updated state.
        tasks.setStatus(signInfo.getStatus());
        TaskRouter.getInstance().navigate(this, tasks, true);

    }
}
