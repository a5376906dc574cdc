/*
 * Shows the audit history of one task. start() passes the task id as an extra. onCreate sets the
 * layout and toolbar and then calls initViews, which attaches a flexible adapter to the
 * RecyclerView. For a non-zero id, initViews also calls loadAuditInfo, which sends the request
 * through AuditInfoLoader. The parsed AuditItems come back through AuditDataCallback, which adds
 * them to the adapter.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.feedback;

import app.request.HttpRequest;
import app.resource2.DrawableRes;
import app.resource2.LayoutRes2;
import app.resource2.StringRes;
import app.resource2.ViewIds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;

import java.util.HashMap;
import java.util.Map;

public class ZfAuditInfoActivity extends BaseToolbarActivity {
    private RecyclerView recyclerView;
    /**
     * This field is package-visible so that AuditDataCallback can insert rows and refresh the
     * list.
     */
    BaseListFlexAdapter<AuditItem> adapter;

    private void initViews() {
        adapter = new BaseListFlexAdapter(this);
        adapter.addListener(this);
        recyclerView = findViewById(ViewIds.recyclerview);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // An id of 0 means the extra is missing, so no request is sent and the list stays empty.
        long taskId = getIntent().getLongExtra("task_id", 0);
        if (taskId != 0)
            loadAuditInfo(taskId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.zf_audit_info_activity);
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        toolbarOptions.setTitle2(getString(StringRes.audit));
        setToolbarConfig(toolbarOptions);
        initViews();
    }

    public static void start(final Activity activity, long taskId) {
        Intent intent = new Intent(activity, ZfAuditInfoActivity.class);
        intent.putExtra("task_id", taskId);
        activity.startActivity(intent);
    }

    private void loadAuditInfo(long taskId) {
        HttpRequest httpRequest = new HttpRequest(this);
        Map params = new HashMap();
        // The only request parameter is the task id.
        params.put("task_id", taskId);
        httpRequest.execute(params, new AuditInfoLoader(this));
        httpRequest.setResultListener(new AuditDataCallback(this));
    }
}
