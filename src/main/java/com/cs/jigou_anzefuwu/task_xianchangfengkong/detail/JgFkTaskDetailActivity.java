/*
 * Task detail screen for an on-site risk-control task that is waiting to be executed. It loads the
 * task's display by id from /service_task/show, and TaskDetailListener passes the JSON to
 * showTaskDetail. The loaded status decides the bottom button: status 1 leads to sign-in and
 * status 2 starts the on-site work. It also registers for action_task_execute, the event that the
 * sign-in and execute screens post after a status change.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.detail;

import app.api.domain.ApiDomain;
import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;
import app.request.HttpRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jigou_anzefuwu.common.view.JgExecuteInfoView;
import com.cs.jigou_anzefuwu.taskList.OrganTasks;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.JgInExecuteActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.sign.JgSignInActivity;
import com.google.gson.Gson;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

// 现场风控待执行
@RouterAnno(
        host = "TaskJiGouAnZeFuWu",
        path = "XianChangFengKong_TaskWaitingExe",
        desc = "机构服务现场风控待执行界面"
)
public class JgFkTaskDetailActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * May be null when only taskId was passed. onClick then builds the task from display.
     */
    private OrganTasks tasks;
    private long taskId;
    private JgExecuteInfoView infoView;
    private Button bottomButton;
    /**
     * Null until the first reply. Until then onClick ignores taps.
     */
    JgTasksDisplay display;

    public static void start(Activity activity, OrganTasks tasks) {
        Intent intent = new Intent(activity, JgFkTaskDetailActivity.class);
        intent.putExtra("tasks", tasks);
        // The id is also passed on its own, so onCreate can read it as a long extra.
        intent.putExtra("taskId", tasks.getTaskId());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResIds.jg_fk_task_detail_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);
        options.setTitle("任务详情");
        setToolbar(options);
        infoView = findViewById(ViewIds.info_view);
        bottomButton = findViewById(ViewIds.bottom_button);
        bottomButton.setOnClickListener(this);
        // Kept hidden until a loaded status says which action applies.
        bottomButton.setVisibility(View.GONE);
        tasks = getIntent().getParcelableExtra("tasks");
        // The taskId extra wins when present. Otherwise the id comes from tasks, or is 0 when
        // there is neither.
        taskId = getIntent().getLongExtra("taskId", tasks == null ? 0 : tasks.getTaskId());
        // Listens for status changes posted by other screens on action_task_execute.
        eventBus.register("action_task_execute", new FinishActivityAction(this));
        loadData();
    }

    void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new RawGetTask(this, ApiDomain.resolveDomain("/service_task/show")));
        // TaskDetailListener receives the reply, which is handed to showTaskDetail.
        request.execute(new TaskDetailListener(this));
    }

    /**
     * Binds the task sent as JSON and offers sign-in (status 1) or the on-site work (status 2).
     */
    void showTaskDetail(String json) {
        display = new Gson().fromJson(json, JgTasksDisplay.class);
        infoView.bindDisplay(display);
        if (display.getStatus() == 1) {
            bottomButton.setText("现场签到");
            bottomButton.setVisibility(View.VISIBLE);
        } else if (display.getStatus() == 2) {
            bottomButton.setText("开始任务");
            bottomButton.setVisibility(View.VISIBLE);
        } else {
            // Any other status hides the button, and onClick does nothing for such a status
            // either.
            bottomButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (display == null) {
            return;
        }
        // Prefers the task that was passed in, because its fields came with the intent. Otherwise
        // it builds one from the loaded display.
        OrganTasks organTasks = tasks != null ? tasks : OrganTasks.fromDisplay(display);
        if (display.getStatus() == 1) {
            // Sign-in opens on top of this screen, which stays open.
            JgSignInActivity.start(this, organTasks);
        } else if (display.getStatus() == 2) {
            JgInExecuteActivity.start(this, display);
            // Closes this screen after the execution screen opens, so back does not return to the
            // waiting state.
            finish();
        }
    }
}
