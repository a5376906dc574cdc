/*
 * Lists the scene hazards recorded for a finished task and opens a hazard's detail screen when a
 * row is tapped. start packs the task and a title into the intent. onCreate sets up the list, then
 * requests /report/scene_task_list through SceneRiskListLoader with the task's object id. The
 * parsed rows come back in onSuccess and replace the adapter's contents.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.danger;

import app.request.HttpRequest;
import app.resource.DrawableIds;
import app.resource.LayoutRes2;
import app.resource.ViewIds;
import app.util.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.chuzubaofuwu.task_chuzuwu.execute.danger.SceneRiskAdapter;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChuzuwuReportListActivity extends BaseToolbarActivity implements ResultListener, FlexibleAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    private BaseListFlexAdapter<SceneRiskAdapter> adapter;
    private FloatingActionButton fab;

    private CzbTasks task;

    /**
     * Puts the task under "tasks", which initView reads back, and the title under "title".
     */
    public static void start(Context context, CzbTasks task, String title) {
        Intent intent = new Intent(context, ChuzuwuReportListActivity.class);
        intent.putExtra("tasks", task);
        intent.putExtra("title", title);

        context.startActivity(intent);
    }

    private void initView() {
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        setupToolbar(toolbarOptions);

        // Must be read before loadData, which sends the task's object id.
        task = getIntent().getParcelableExtra("tasks");

        adapter = new BaseListFlexAdapter<>(this);
        recyclerView = findViewById(ViewIds.recyclerview);
        fab = findViewById(ViewIds.fab_add);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Registers this activity for row taps, which go to onItemClick.
        adapter.addListener( this);

        // Hides the add button, so this list cannot be added to.
        fab.setVisibility(View.GONE);
    }

    private void loadData(){
        // Passes no risk click listener; taps are handled by the adapter's item click instead.
        SceneRiskListLoader loader = new SceneRiskListLoader(this, null);
        HttpRequest request = new HttpRequest(this);

        // 参数
        Map<String, Object> data = new HashMap<>();
        data.put("task_id", task.getObject_id());
        request.execute(data, loader);

        request.setListener(this);
    }

    @Override

    public boolean onItemClick(View view, int position) {
        // Opens the detail screen with the tapped row's task item id. Returning false tells
        // FlexibleAdapter not to activate the item.
        RentHiddenDangerDetailsActivity.start(this, adapter.getItem(position).getRisk().getTaskItemId());
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.chuzuwu_report_list);
        initView();
        loadData();
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {

        // Expects the result entry to hold SceneRiskAdapter rows built by the loader. The
        // unchecked cast is not verified at runtime.
        List<SceneRiskAdapter> sceneRiskInEdits = (List<SceneRiskAdapter>) resultMap.get("result");
        // An empty or missing list leaves the previous rows in place rather than clearing them.
        if (StringUtils.hasItems(sceneRiskInEdits)){
            // Clearing first and then adding at position 0 replaces the old rows instead of
            // appending to them.
            adapter.clear();

            adapter.addItems(0, sceneRiskInEdits);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Map<String, Object> resultMap) {

    }
}
