/*
 * Shows the training task that is being executed, with the device's latest location, and signs the
 * expert out from there. The base class loads the task and reports it through onDetailLoaded and
 * the inherited detail field, and it reports fixes through onLocationReady. Sign-out needs both a
 * loaded detail and a fix. It posts the task id with the fix's coordinates and address. On success
 * it tells listeners the new status, reopens the task through the router and closes this screen.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.execute;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import app.api.domain.ApiDomain;
import app.model.IndexedStamp;
import app.request.HttpRequest;
import app.resources2.DrawableIds;
import app.resources2.TaskRouter;
import app.resources2.ViewIds;
import app.resources2.ViewIds2;
import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jiangonganzefuwu.task_jizhongpeixun.detail.BaseTasksInfoActivity;
import com.cs.jiangonganzefuwu.task_jizhongpeixun.done.ServiceDetail;
import com.cs.taskcommon.entity.Tasks;
import com.cs.thirdparty.R;
import com.google.gson.Gson;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

/**
 * 集中培训执行中：shows the training task with the current place, and "服务离场" signs the
 * expert out at that place. The records, courseware, photos and participants are filled on the web.
 */
@RouterAnno(
        host = "TaskJianGongAnZeFuWu",
        path = "JiZhongPeiXun_TaskProcess",
        desc = "集中服务执行中界面"
)
public class JzExecuteActivity extends BaseTasksInfoActivity {

    /**
     * The latest valid fix; null until the first one, and no sign-out is sent while it is null.
     */
    Map<String, Object> location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jgaz_jz_execute_activity);
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("执行任务");
        setToolbarConfig(options);
    }

    @Override
    protected boolean needsLocation() {
        // Returning true asks the base class for fixes, so onLocationReady can supply the location
        // that signOut needs.
        return true;
    }

    @Override
    protected void onLocationReady(Map<String, Object> location) {
        // Each new fix replaces the one before, so signOut always sends the most recent one.
        this.location = location;
        ((TextView) findViewById(R.id.jgaz_jz_location)).setText(location.get("address").toString());
    }

    @Override
    protected void onDetailLoaded(String result, ServiceDetail detail) {
        ((TextView) findViewById(R.id.jgaz_jz_name)).setText(detail.getServiceTaskName());
        ((TextView) findViewById(R.id.jgaz_jz_address)).setText(detail.getAddress());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(ViewIds2.service_sginout, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A tap before the detail has loaded does nothing here, because signOut reads
        // detail.getServiceTaskId(). The tap still falls through to super.
        if (item.getItemId() == ViewIds.sign_out && detail != null) {
            signOut();
        }
        return super.onOptionsItemSelected(item);
    }

    final void signOut() {
        // Also covers a tap that arrives before the first fix.
        if (location == null) {
            ToastUtils.show(this, "正在定位，请稍后再试");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("service_task_id", detail.getServiceTaskId());
        // The fix must carry lng, lat and address. All three are sent as strings.
        params.put("lng", location.get("lng").toString());
        params.put("lat", location.get("lat").toString());
        params.put("address", location.get("address").toString());
        HttpRequest request = new HttpRequest(this);
        request.request(params, new RawPostTask(this, ApiDomain.resolveDomain("/service_task/sign_out")));
        request.setListener(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> map) {
                // The reply's result entry is the task after sign-out, as JSON. Its status decides
                // where the router opens it next.
                ServiceDetail done = new Gson().fromJson(map.get("result").toString(), ServiceDetail.class);
                // Posted before the task reopens, so the screens listening on action_task_execute
                // see the new status first.
                eventBus.post("action_task_execute", new IndexedStamp(2,
                        done.getServiceTaskId(), done.getStatus()));
                // Turns the reply into a Tasks object, so the router picks the screen that matches
                // the new status.
                Tasks tasks = ServiceDetail.toTasks(done);
                TaskRouter.getInstance().openTask(JzExecuteActivity.this, tasks);
                finish();
            }

            @Override
            public void onFailure(Map<String, Object> map) {
                // The screen stays open and location keeps its fix, so the user can tap sign-out
                // again.
                ToastUtils.show(JzExecuteActivity.this, "离场失败，请稍后重试");
            }
        });
    }
}
