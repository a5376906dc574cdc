/*
 * Organ-task sign-in screen built on the base sign-in flow. The task arrives as a parcelable extra
 * and supplies the task id and address; on success the new status is broadcast, stored on the task
 * and used to reopen it.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.sign;

import app.api.domain.ApiDomain;
import app.model.IndexedStamp;
import app.organ.nav.OrganTaskRouter;

import android.app.Activity;

import com.cs.jigou_anzefuwu.taskList.OrganTasks;
import com.cs.taskcommon.base.BaseSignInActivity;
import com.cs.taskcommon.entity.SignInfo;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.Router;

import java.util.Map;

/**
 * Sign-in on site for an organ task; on success the task opens by its new status.
 */
@RouterAnno(
        host = "TaskJiGouAnZeFuWu",
        path = "Signin",
        interceptorNames = "permission.location"
)
public class JgSignInActivity extends BaseSignInActivity {

    private OrganTasks tasks;

    /**
     * Routes here with the task under "tasks" and request code 10000, so the caller can get a
     * result back.
     */
    public static void start(Activity activity, OrganTasks task) {
        Router.with(activity)
                .host("TaskJiGouAnZeFuWu")
                .path("Signin")
                .putParcelable("tasks", task)
                .requestCode(10000)
                .forward();
    }

    @Override
    protected void onBuildParams(Map<String, Object> params) {
        // Needs tasks to have been read by initSubclassViews first.
        params.put("task_id", tasks.getTaskId());
        super.onBuildParams(params);
    }

    @Override
    protected String getCompanyAddressText() {
        return tasks.getCompanyAddress() == null ? "暂无" : tasks.getCompanyAddress();
    }

    @Override
    protected String getSignUrl() {
        return ApiDomain.resolveDomain("/service_task/sign_create");
    }

    @Override
    protected String getPhotoUploadUrl() {
        return ApiDomain.resolveDomain("/upload");
    }

    @Override
    protected void initSubclassViews() {
        tasks = getIntent().getParcelableExtra("tasks");
    }

    @Override
    protected void onSignInSuccess(SignInfo signInfo) {
        // The event carries the task id and the status from the sign-in reply; the local copy is
        // updated next, so the router opens the page that matches that status.
        eventBus.post("action_task_execute", new IndexedStamp(0, tasks.getTaskId(), signInfo.getStatus()));
        tasks.setStatus(signInfo.getStatus());
        OrganTaskRouter.getInstance().openTaskWithFinish(this, tasks, true);
    }
}
