/*
 * Adds a sign-in or sign-out record for a visit task by filling in the hooks of
 * BaseSignInActivity: the endpoints, the dialog and title texts, and the extra task_id parameter.
 * It is opened through the router, whose annotation names the permission.location interceptor, and
 * it reads the Tasks it was given in initSubclassViews.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.visitSign;

import android.app.Activity;

import app.api.domain.ApiDomain;

import com.cs.taskcommon.base.BaseSignInActivity;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.taskcommon.entity.Tasks;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.Router;

import java.util.Map;

@RouterAnno(
        host = "Anzefuwu",
        path = "VisitSignin",
        interceptorNames = "permission.location"
)
public class VisitSignInActivity extends BaseSignInActivity {
    private Tasks tasks;

    public static void start(Activity context, Tasks tasks) {
        // Forwards with request code 10000 and puts the task under the same "tasks" key that
        // initSubclassViews reads.
        Router.with(context).host("Anzefuwu").path("VisitSignin").putParcelable("tasks", tasks).requestCode(10000).forward();
    }

    @Override
    protected void onBuildParams(Map<String, Object> params) {
        // tasks is dereferenced here, so initSubclassViews must already have stored it; task_id is
        // added before the base parameters are built.
        params.put("task_id", this.tasks.getObject_id());
        super.onBuildParams(params);
    }

    @Override
    protected String getSignUrl() {
        return ApiDomain.insuranceUrl("/return_visit_sign/create");
    }

    @Override
    protected String getPhotoUploadUrl() {
        return ApiDomain.insuranceUrl("/upload");
    }

    @Override
    protected void initSubclassViews() {
        this.tasks = this.getIntent().getParcelableExtra("tasks");
    }

    /**
     * Posts ACTION_REFRESH, the event VisitSignListActivity subscribes to for reloading, and then
     * closes the screen.
     */
    @Override
    protected void onSignInSuccess(SignInfo info) {
        rxBus.post("ACTION_REFRESH", "");
        this.finish();
    }

    @Override
    protected String getConfirmText() {
        return "确定添加";
    }

    @Override
    protected String getSubmitText() {
        return "添加后，将不可修改，请确认是否添加？";
    }

    @Override
    protected String getLocatingTitle() {
        return "添加签到/签出";
    }

    @Override
    protected boolean hasSignType() {
        return true;
    }
}
