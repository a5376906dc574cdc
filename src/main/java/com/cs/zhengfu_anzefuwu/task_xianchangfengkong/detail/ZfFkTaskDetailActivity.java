package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.zhengfu_anzefuwu.taskList.GovTasks;
import com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail.ZfExecuteInfoView;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.ZfInExecuteActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.sign.ZfSignInActivity;
import com.google.gson.Gson;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.resource2.DrawableRes;
import app.resource2.LayoutRes2;
import app.resource2.ViewIds;

// 现场风控待执行
@RouterAnno(
        host = "TaskZhengFuAnZeFuWu",
        path = "XianChangFengKong_TaskWaitingExe",
        desc = "政府服务现场风控待执行界面"
)
public class ZfFkTaskDetailActivity extends BaseToolbarActivity implements View.OnClickListener {

    private GovTasks tasks;
    private long taskId;
    private ZfExecuteInfoView infoView;
    private Button bottomButton;
    ZfTasksDisplay display;

    public static void start(Activity activity, GovTasks tasks) {
        Intent intent = new Intent(activity, ZfFkTaskDetailActivity.class);
        intent.putExtra("tasks", tasks);
        intent.putExtra("taskId", tasks.getTaskId());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.zf_fk_task_detail_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        options.setTitle2("任务详情");
        setToolbar(options);
        infoView = findViewById(ViewIds.info_view);
        bottomButton = findViewById(ViewIds.bottom_button);
        bottomButton.setOnClickListener(this);
        bottomButton.setVisibility(View.GONE);
        tasks = getIntent().getParcelableExtra("tasks");
        taskId = getIntent().getLongExtra("taskId", tasks == null ? 0 : tasks.getTaskId());
        eventBus.subscribe("action_task_execute", new FinishEventAction(this));
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new RawGetTask(this, ApiDomain.resolveDomain("/gov_service_task/show")));
        request.execute(new FkTaskDetailListener(this));
    }

    /**
     * Binds the task sent as JSON and offers sign-in (status 1) or the on-site work (status 2).
     */
    void showTask(String json) {
        display = new Gson().fromJson(json, ZfTasksDisplay.class);
        infoView.bind(display);
        if (display.getStatus() == 1) {
            bottomButton.setText("现场签到");
            bottomButton.setVisibility(View.VISIBLE);
        } else if (display.getStatus() == 2) {
            bottomButton.setText("开始任务");
            bottomButton.setVisibility(View.VISIBLE);
        } else {
            bottomButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (display == null) {
            return;
        }
        if (display.getStatus() == 1) {
            ZfSignInActivity.start(this, tasks != null ? tasks : GovTasks.fromTasksDisplay(display));
        } else if (display.getStatus() == 2) {
            ZfInExecuteActivity.start(this, display.getTaskId());
            finish();
        }
    }
}
