package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail.ZfExecuteInfoView;

import java.util.HashMap;
import java.util.Map;

import app.request.HttpRequest;
import app.resource2.DrawableRes;
import app.resource2.LayoutRes2;
import app.resource2.ViewIds;

/**
 * 任务详情: the task's information as it was executed, read-only.
 */
public class ZfExecuteDetailsActivity extends BaseToolbarActivity {

    View contentView;
    private ZfExecuteInfoView infoView;

    public static void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, ZfExecuteDetailsActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.zf_execute_details_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        options.setTitle2("任务详情");
        setToolbar(options);
        contentView = findViewById(ViewIds.content);
        infoView = findViewById(ViewIds.info_view);
        contentView.setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", getIntent().getLongExtra("taskId", 0));
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new TaskDetailLoader(this));
        request.execute(new ExecuteDetailsListener(this));
    }

    void showTask(ZfTasksDisplay display) {
        infoView.bind(display);
    }
}
