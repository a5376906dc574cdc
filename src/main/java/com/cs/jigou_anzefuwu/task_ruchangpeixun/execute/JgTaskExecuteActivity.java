/*
 * Execution screen for a drill or on-site training task. A detail fragment for the task fills the
 * top of the screen. The user writes the activity scene and optional remarks, and submit posts
 * them. The shared tasks object carries the current status. onDisplayChanged updates it from each
 * display it receives, and a successful submit updates it again before the task is broadcast and
 * handed to the router.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.execute;

import app.api.domain.ApiDomain;
import app.model.IndexedStamp;
import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.OrganTaskRouter;
import app.organ.nav.ViewIds;
import app.request.HttpRequest;
import app.util.ToastUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;

import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jigou_anzefuwu.taskList.OrganTasks;
import com.cs.jigou_anzefuwu.task_ruchangpeixun.detail.TasksDisplayListener;
import com.cs.jigou_anzefuwu.task_ruchangpeixun.done.JgServiceTaskDetailFragment;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;
import com.google.gson.Gson;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

// 应急演练|入场培训执行中
@RouterAnno(
        host = "TaskJiGouAnZeFuWu",
        path = "YingJiYanLian_TaskProcess",
        desc = "机构服务应急演练|入场培训执行中界面"
)
public class JgTaskExecuteActivity extends BaseToolbarActivity implements TasksDisplayListener {

    /**
     * From the tasks extra. Its status is overwritten by onDisplayChanged and by the submit reply.
     */
    private OrganTasks tasks;
    private EditText sceneView;
    private EditText remarksView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResIds.jg_task_execute_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);
        options.setTitle("执行任务");
        setToolbar(options);
        // Must not be null: the fragment below is created from tasks.getTaskId().
        tasks = getIntent().getParcelableExtra("tasks");
        sceneView = findViewById(ViewIds.risk_content);
        remarksView = findViewById(ViewIds.remark);
        findViewById(ViewIds.submit).setOnClickListener(v -> submit());
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        // replace swaps out any fragment already in that container, so only one detail fragment is
        // shown.
        trans.replace(ViewIds.fragment, JgServiceTaskDetailFragment.newInstance(tasks.getTaskId()));
        trans.commit();
    }

    @Override
    public void onDisplayChanged(JgTasksDisplay display) {
        // Keeps the status in step with the latest display, so the router later sees the current
        // value.
        tasks.setStatus(display.getStatus());
    }

    /**
     * Sends the drill's record; the task then leaves the site and opens by its new status.
     */
    void submit() {
        // Only the scene is required. The check fails only on empty text, so a scene of spaces
        // passes.
        if (TextUtils.isEmpty(sceneView.getText())) {
            ToastUtils.show(this, "请填写活动现场情况");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", tasks.getTaskId());
        params.put("activity_scene", sceneView.getText().toString());
        // Empty remarks are sent as an empty string.
        params.put("remarks", remarksView.getText().toString());
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new RawPostTask(this, ApiDomain.resolveDomain("/service_task/service_result_create")));
        request.execute(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                // The reply's result entry is the updated task display, as JSON.
                JgTasksDisplay display = new Gson().fromJson(result.get("result").toString(), JgTasksDisplay.class);
                // The status is set before the broadcast and the routing, because both read it
                // from the new display.
                tasks.setStatus(display.getStatus());
                // Stamp index 2 tells the action_task_execute listeners the task's new status.
                eventBus.post("action_task_execute", new IndexedStamp(2, tasks.getTaskId(), display.getStatus()));
                OrganTaskRouter.getInstance().openTaskWithFinish(JgTaskExecuteActivity.this, tasks, true);
            }
        });
    }
}
