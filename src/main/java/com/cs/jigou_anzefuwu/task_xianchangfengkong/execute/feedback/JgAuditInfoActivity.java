/*
 * Shows the audit records of one task in a list. start() passes the task id as an extra;
 * onCreate() sets the layout and toolbar, then initRecyclerView() binds the adapter and starts the
 * load. loadAuditRecords() posts the task id through HttpRequest, with AuditRecordTask parsing the
 * response and AuditInfoLoadListener inserting the resulting rows into the adapter.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.feedback;

import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.StringResIds;
import app.organ.nav.ViewIds;
import app.request.HttpRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;

import java.util.HashMap;
import java.util.Map;

public class JgAuditInfoActivity extends BaseToolbarActivity {
    /**
     * Package-private so AuditInfoLoadListener can add rows to it directly.
     */
    BaseListFlexAdapter<AuditInfoItem> adapter;
    private RecyclerView recyclerView;

    private void initRecyclerView() {
        this.recyclerView = findViewById(ViewIds.recyclerview);
        this.adapter = new BaseListFlexAdapter(this);
        this.adapter.addListener(this);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        long taskId = getIntent().getLongExtra("task_id", 0);
        // An id of 0, also the default when the extra is missing, skips the request and leaves the
        // list empty.
        if (taskId != 0) {
            loadAuditRecords(taskId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResIds.jg_audit_info_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);
        options.setTitle2(getString(StringResIds.audit));
        setToolbarConfig(options);
        initRecyclerView();
    }

    public static void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, JgAuditInfoActivity.class);
        intent.putExtra("task_id", taskId);
        activity.startActivity(intent);
    }

    /**
     * The response is parsed by AuditRecordTask, which puts the rows under "items" for
     * AuditInfoLoadListener to add to the list.
     */
    private void loadAuditRecords(long taskId) {
        HttpRequest httpRequest = new HttpRequest(this);

        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);

        httpRequest.request(params, new AuditRecordTask(this));
        httpRequest.setResultListener(new AuditInfoLoadListener(this));
    }
}
