/*
 * Displays a read-only preview of one form, loaded once through JgFormDetailTask into a list. The
 * form id arrives as the "id" extra. start() supplies only that id, so on that path organTasks
 * stays null, the title is the preview string and no details menu is shown. The "风险查勘" title and
 * the details menu appear only when a caller also puts an OrganTasks under "tasks".
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.recyclerview.widget.RecyclerView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger.FormPreviewItem;
import com.cs.jigou_anzefuwu.taskList.OrganTasks;

import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.StringResIds;
import app.organ.nav.ViewIds;
import app.organ.nav.WidgetIdResIds;

import java.util.HashMap;
import java.util.Map;

/**
 * 预览表单信息
 */
public class JgPreviewActivity extends BaseToolbarActivity {


    private SwipeRefreshView<FormPreviewItem> swipeRefresh;
    private RecyclerView recyclerView;


    public static final void start(final Context context, long id) {
        Intent intent = new Intent(context, JgPreviewActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private long formId;
    private OrganTasks organTasks;

    public void initViews() {
        recyclerView = findViewById(ViewIds.recyclerview);
        swipeRefresh = findViewById(ViewIds.swipeRefresh);
        swipeRefresh.setAdapter(recyclerView);
        // A missing id yields 0, which loadList treats as no form, so the request is sent without
        // formID.
        formId = getIntent().getLongExtra("id", 0);
        organTasks = getIntent().getParcelableExtra("tasks");
        ToolbarOptions options = new ToolbarOptions();
        options.setTitle(organTasks != null?"风险查勘":getString(StringResIds.preview));
        options.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);
        applyToolbarOptions(options);
    }


    public void loadList() {
        JgFormDetailTask task = new JgFormDetailTask(this);
        Map<String, Object> params = new HashMap<>();
        if (formId > 0) {
            params.put("formID", formId);
        }
        // Refresh is disabled, so the list loads once and cannot be pulled or paged.
        swipeRefresh.setTask(task)
                .setMode(SwipeRefreshView.Mode.DISABLED)
                .setParams(params).load();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResIds.swipe_refresh_list_view);
        // Order matters here. The layout must be set before initViews looks up views, and
        // initViews must set swipeRefresh and formId before loadList uses them.
        initViews();
        loadList();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (organTasks != null) {
            getMenuInflater().inflate(WidgetIdResIds.details, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }
}
