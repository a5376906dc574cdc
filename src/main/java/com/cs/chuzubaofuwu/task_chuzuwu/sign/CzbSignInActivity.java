/*
 * Runs the shared on-site sign-in flow for one rental-house task, opened through the router with
 * the location-permission interceptor. The subclass supplies the task id, the address shown on
 * screen and the sign and upload addresses. On success it posts the new status on the event bus,
 * stores it in the task and opens the task's detail screen.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.sign;

import app.api.domain.ApiDomain;
import app.base.task.router.TaskRouter;
import app.model.IndexedStamp;

import android.app.Activity;

import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.taskcommon.base.BaseSignInActivity;
import com.cs.taskcommon.entity.SignInfo;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.Router;

import java.util.Map;

/**
 * Sign-in on site for a rental-house task; on success the task opens by its new status.
 */
@RouterAnno(
        host = "TaskChuZuBaoFuwu",
        path = "Signin",
        interceptorNames = "permission.location"
)
public class CzbSignInActivity extends BaseSignInActivity {

    /**
     * Filled in initSubclassViews. The other overrides read it.
     */
    private CzbTasks tasks;

    public static void start(Activity activity, CzbTasks task) {
        // The request code 10000 lets the calling activity receive this screen's result.
        Router.with(activity)
                .host("TaskChuZuBaoFuwu")
                .path("Signin")
                .putParcelable("tasks", task)
                .requestCode(10000)
                .forward();
    }

    @Override
    protected void onBuildParams(Map<String, Object> params) {
        // The task id goes in first, and then the base class adds its own sign-in fields.
        params.put("task_id", tasks.getObject_id());
        super.onBuildParams(params);
    }

    @Override
    protected String getCompanyAddressText() {
        // A task with no address shows "暂无" instead.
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
        tasks = getIntent().getParcelableExtra("tasks");
    }

    /**
     * The lists hear of the new status first; then the task opens by it and this screen closes.
     */
    @Override
    protected void onSignInSuccess(SignInfo signInfo) {
        // Index 0, the task's id and the new status go to the "action_task_execute" subscribers.
        eventBus.post("action_task_execute", new IndexedStamp(0,
                tasks.getObject_id(), signInfo.getStatus()));
        tasks.setStatus(signInfo.getStatus());
        TaskRouter.getInstance().openTaskDetail(this, tasks);
        finish();
    }
}
