/*
 * Shows the review records of one task in a plain list. RecordListTask is requested with the
 * "task_id" extra, and FkHzAuditInfoListener receives the reply. The screen is opened with
 * startActivity and returns nothing to its caller.
 */
package com.cs.huanzefuwu.task_huanzefengkong.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.request.HttpRequest;
import app.res2.DrawableIds;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.huanzefuwu.task_huanzefengkong.task.RecordListTask;
import com.cs.thirdparty.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Review records of a finished report, newest first as the server sends them.
 */
public class FkHzAuditInfoActivity extends BaseToolbarActivity {

    /**
     * Raw type and package-visible, so FkHzAuditInfoListener, in the same package, can reach it.
     */
    BaseListFlexAdapter adapter;

    public static void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, FkHzAuditInfoActivity.class);
        intent.putExtra("task_id", taskId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hzfw_feed_back_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("审核信息");
        initToolbar(options);

        adapter = new BaseListFlexAdapter<>(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        HttpRequest httpRequest = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        // Without a "task_id" extra the request is sent with 0.
        params.put("task_id", getIntent().getLongExtra("task_id", 0));
        httpRequest.request(params, new RecordListTask(this));
        httpRequest.setListener(new FkHzAuditInfoListener(this));
    }
}
