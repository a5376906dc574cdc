/*
 * Shows a task's execution details. onCreate hides the content, then fetches the task's display by
 * its taskId through TaskDisplayRequest, and ExecuteDetailsListener receives the reply. displayNow
 * binds a display into the info view.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.detail;

import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;
import app.request.HttpRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jigou_anzefuwu.common.view.JgExecuteInfoView;

import java.util.HashMap;
import java.util.Map;

/**
 * The task's information as it was executed.
 */
public class JgExecuteDetailsActivity extends BaseToolbarActivity {

    /**
     * Package-visible, like displayNow, so code given this activity can reach it.
     */
    View contentLayout;
    private JgExecuteInfoView infoView;

    public static void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, JgExecuteDetailsActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResIds.jg_execute_details_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);
        options.setTitle("任务信息");
        setToolbar(options);
        contentLayout = findViewById(ViewIds.content_layout);
        infoView = findViewById(ViewIds.info_view);
        // Hidden before the request is sent. No code in this class makes it visible again.
        contentLayout.setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        // A missing extra sends task_id 0.
        params.put("task_id", getIntent().getLongExtra("taskId", 0));
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new TaskDisplayRequest(this));
        request.execute(new ExecuteDetailsListener(this));
    }

    /**
     * Binds only the info view and does not change contentLayout's visibility.
     */
    void displayNow(JgTasksDisplay display) {
        infoView.bindDisplay(display);
    }
}
