/*
 * Screen that loads one form's preview rows into a swipe-refresh list through FormPreviewTask.
 * onCreate sets the layout, initView reads the form id and the optional tasks extra, and loadData
 * sends the request. The tasks extra decides the title and whether the details menu appears.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.recyclerview.widget.RecyclerView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;
import com.cs.taskcommon.entity.Tasks;

import app.core.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 表单预览/风险查勘
 */
public class PreviewActivity extends BaseToolbarActivity {
    RecyclerView recyclerView;

    SwipeRefreshView<FormPreviewItem> swipeRefresh;

    //表单id
    long formId;

    //任务详情
    Tasks tasks;

    /**
     * Only the id is put, so screens opened here have no tasks extra and show the preview title
     * without the details menu.
     */
    public static final void start(Context from, long id) {
        Intent intent = new Intent(from, PreviewActivity.class);
        intent.putExtra("id", id);
        from.startActivity(intent);
    }

    public void initView() {
        recyclerView = findViewById(R.id.recyclerview);

        swipeRefresh = findViewById(R.id.swipeRefresh);
        swipeRefresh.setAdapter(recyclerView);

        Intent intent = getIntent();

        // A missing id reads as 0, which loadData treats as no form id.
        formId = intent.getLongExtra("id", 0L);

        tasks = intent.getParcelableExtra("tasks");

        ToolbarOptions options = new ToolbarOptions();
        options.setTitle(tasks != null?"风险查勘":"预览");
        options.setIcon(R.drawable.ic_arrow_back_white_24dp);

        applyToolbarOptions(options);
    }

    public void loadData() {
        FormPreviewTask previewTask = new FormPreviewTask(this);

        Map<String, Object> params = new HashMap<>();
        // Ids of 0 or below are left out of the request parameters.
        if (formId > 0L) {
            params.put("formID", formId);
        }

        swipeRefresh.setMode(SwipeRefreshView.Mode.DISABLED)
                .setTask(previewTask).setParams(params).load();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.swipe_refresh_list_view);

        // initView must run first, because loadData uses swipeRefresh and formId, which initView
        // sets.
        initView();
        loadData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (tasks != null) {
            getMenuInflater().inflate(R.menu.details, menu);
        }

        return super.onCreateOptionsMenu(menu);
    }
}
