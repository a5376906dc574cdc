/*
 * Signs in on site for a construction task, building on a shared sign-in screen. The task arrives
 * as the parcelable extra tasks, and initSubclassViews reads it. After that it supplies the task
 * id, the address shown, the sign and upload URLs, and what happens after a sign-in succeeds.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.sign;

import app.api.domain.ApiDomain;
import app.model.IndexedStamp;
import app.resources2.TaskRouter;

import android.app.Activity;

import com.cs.taskcommon.base.BaseSignInActivity;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.taskcommon.entity.Tasks;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.Router;

import java.util.Map;

/**
 * Sign-in on site for a construction task; on success the task opens by its new status.
 */
@RouterAnno(
        host = "TaskJianGongAnZeFuWu",
        path = "Signin",
        interceptorNames = "permission.location"
)
public class JgazSignInActivity extends BaseSignInActivity {

    /**
     * Null until initSubclassViews runs. Every method below dereferences it.
     */
    private Tasks tasks;

    public static void start(Activity activity, Tasks task) {
        // Opens through the router with request code 10000, so the caller can pick out this
        // screen's result.
        Router.with(activity)
                .host("TaskJianGongAnZeFuWu")
                .path("Signin")
                .putParcelable("tasks", task)
                .requestCode(10000)
                .forward();
    }

    @Override
    protected void onBuildParams(Map<String, Object> params) {
        // task_id goes in before the base class adds its own entries.
        params.put("task_id", tasks.getObject_id());
        super.onBuildParams(params);
    }

    @Override
    protected String getCompanyAddressText() {
        // Shows 暂无 when the task has no address.
        return tasks.getAddress() == null ? "暂无" : tasks.getAddress();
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
        // Must run before the base class calls onBuildParams, getCompanyAddressText or
        // onSignInSuccess, because all three read tasks.
        tasks = getIntent().getParcelableExtra("tasks");
    }

    /**
     * The lists hear of the new status first; then the task opens by it and this screen closes.
     */
    @Override
    protected void onSignInSuccess(SignInfo signInfo) {
        // Stamp index 0 carries the task's object id and the status returned by the sign-in.
        eventBus.post("action_task_execute", new IndexedStamp(0,
                tasks.getObject_id(), signInfo.getStatus()));
        // The status is set before openTask, because the router chooses the next screen by the
        // task's status.
        tasks.setStatus(signInfo.getStatus());
        TaskRouter.getInstance().openTask(this, tasks);
        finish();
    }
}
