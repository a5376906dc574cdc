/*
 * Adds this task's details to the shared sign-in screen: the sign and upload addresses, the task
 * id in the request, and the company address shown. The task arrives as the "tasks" extra and is
 * read in initSubclassViews. The other hooks dereference it, so they must not run before that.
 * After a successful sign-in, other screens are told the new status, and the task reopens in the
 * view for that status.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.sign;

import app.api.domain.ApiDomain;
import app.model.IndexedStamp;
import app.resource2.TaskRouter;

import android.app.Activity;

import com.cs.zhengfu_anzefuwu.taskList.GovTasks;
import com.cs.taskcommon.base.BaseSignInActivity;
import com.cs.taskcommon.entity.SignInfo;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.Router;

import java.util.Map;

/**
 * Sign-in on site for a government task; on success the task opens by its new status.
 */
@RouterAnno(
        host = "TaskZhengFuAnZeFuWu",
        path = "Signin",
        interceptorNames = "permission.location"
)
public class ZfSignInActivity extends BaseSignInActivity {

    private GovTasks tasks;

    public static void start(Activity activity, GovTasks task) {
        // The host and path match the class's RouterAnno, so the route passes the location
        // permission interceptor. Request code 10000 lets the caller recognise the result.
        Router.with(activity)
                .host("TaskZhengFuAnZeFuWu")
                .path("Signin")
                .putParcelable("tasks", task)
                .requestCode(10000)
                .forward();
    }

    @Override
    protected void onBuildParams(Map<String, Object> params) {
        // task_id goes in before the base class adds its own parameters, so a key of the same name
        // set by super would replace it.
        params.put("task_id", tasks.getTaskId());
        super.onBuildParams(params);
    }

    @Override
    protected String getCompanyAddressText() {
        // A null address shows "暂无"; an empty string is shown as it is.
        return tasks.getCompanyAddress() == null ? "暂无" : tasks.getCompanyAddress();
    }

    @Override
    protected String getSignUrl() {
        return ApiDomain.resolveDomain("/gov_service_task/sign_create");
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
        // The stamp carries the task id and its new status, so subscribers to
        // "action_task_execute" can update that task's row.
        eventBus.post("action_task_execute", new IndexedStamp(0, tasks.getTaskId(), signInfo.getStatus()));
        // The status is updated before navigating because the router picks the screen from the
        // task's status. Without this, the pre-sign-in screen would open.
        tasks.setStatus(signInfo.getStatus());
        TaskRouter.getInstance().navigateWithFinish(this, tasks, true);
    }
}
