/*
 * Sign-in screen for one road-service task, reached through the router behind a location
 * permission check. It adds the task id to the base sign-in request and, on success, broadcasts
 * the new status and moves on to the task's next screen.
 */
package com.cs.daozefuwu.fengxianpinggu.sign;

import app.api.domain.ApiDomain;
import app.model.IndexedStamp;
import app.task.carrier.CarrierTaskRouter;

import android.app.Activity;

import com.cs.daozefuwu.common.entity.DzxTasks;
import com.cs.taskcommon.base.BaseSignInActivity;
import com.cs.taskcommon.entity.SignInfo;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.Router;

import java.util.Map;

@RouterAnno(
        interceptorNames = "permission.location",
        host = "TaskDaoZeFuwu",
        path = "Signin"
)
public class DzSignInActivity extends BaseSignInActivity
{
    private DzxTasks tasks;

    public static void start(Activity activity, DzxTasks tasks) {
        Router.with(activity).host("TaskDaoZeFuwu").path("Signin").putParcelable("tasks", tasks).requestCode(10000).forward();
    }

    @Override
    protected void onBuildParams(Map<String, Object> params) {
        // tasks is null until initSubclassViews reads it from the intent, so this needs that step
        // to have run first.
        params.put("task_id", this.tasks.getObject_id());
        super.onBuildParams(params);
    }

    /**
     * The sign-create endpoint is returned from getSignUrl and is used by the base class as the
     * request URL.
     */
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
        this.tasks = this.getIntent().getParcelableExtra("tasks");
    }

    @Override
    protected void onSignInSuccess(SignInfo signInfo) {
        // Index 0 marks a sign-in; the timestamp slot carries the task id and the size slot the
        // new status, which TaskExecuteListener reads to drop the row from the waiting tab.
        this.eventBus.post("action_task_execute", new IndexedStamp(0, this.tasks.getObject_id(), signInfo.getStatus()));
        this.tasks.setStatus(signInfo.getStatus());
        CarrierTaskRouter.getInstance().navigateWithFinish(this, this.tasks, true);
    }
}
