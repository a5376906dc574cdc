/*
 * Shows a read-only preview of one form's items, loaded once through FormShowTask into a
 * swipe-refresh list with refreshing turned off. onCreate first sets the layout, then initViews
 * binds the views and reads the intent extras, then loadForm issues the request. Each step relies
 * on what the previous one set, so the order matters. A tasks extra changes the title and adds the
 * details menu.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.chooseTaskType;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import app.resource2.DrawableRes;
import app.resource2.ItemRes;
import app.resource2.LayoutRes2;
import app.resource2.StringRes;
import app.resource2.ViewIds;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;
import com.cs.zhengfu_anzefuwu.taskList.GovTasks;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger.FormPreviewItem;

import java.util.HashMap;
import java.util.Map;

public class ZfPreviewActivity extends BaseToolbarActivity {
    private SwipeRefreshView<FormPreviewItem> refreshView;
    private RecyclerView recyclerView;
    private long formId;
    private GovTasks tasks;

    /**
     * Only the id extra is set here, so tasks stays null and the generic preview title is used.
     */
    public static final void start(Context context, long formId) {
        Intent intent = new Intent(context, ZfPreviewActivity.class);
        intent.putExtra("id", formId);
        context.startActivity(intent);
    }

    public void initViews() {
        recyclerView = findViewById(ViewIds.recyclerview);
        refreshView = findViewById(ViewIds.swipeRefresh);
        refreshView.setAdapter(recyclerView);
        // A missing id yields 0.
        formId = getIntent().getLongExtra("id", 0);
        tasks = getIntent().getParcelableExtra("tasks");

        ToolbarOptions toolbarOptions = new ToolbarOptions();
        String title;
        if (tasks != null) {
            title = "风险查勘";
        } else {
            title = getString(StringRes.preview);
        }
        toolbarOptions.setTitle2(title);
        toolbarOptions.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        setToolbarConfig(toolbarOptions);
    }

    public void loadForm() {
        FormShowTask request = new FormShowTask(this);
        Map<String, Object> params = new HashMap<>();
        // With the default id of 0, the formID parameter is left out rather than sent as 0.
        if (formId > 0) {
            params.put("formID", formId);
        }
        refreshView.setMode(SwipeRefreshView.Mode.DISABLED)
                .setRequest(request)
                .setParams(params)
                .load();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById calls in initViews need this layout to be inflated first.
        setContentView(LayoutRes2.swipe_refresh_list_view);
        initViews();
        loadForm();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The details menu appears only when a tasks extra was supplied.
        if (tasks != null) {
            getMenuInflater().inflate(ItemRes.details, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The details item currently has no action of its own
        if (itemId == ViewIds.details) {
        }
        return super.onOptionsItemSelected(item);
    }
}
