/*
 * Lists the hidden-risk reports of one task and lets the user add, open or delete them.
 * loadReports passes the task id to SceneRiskListLoader through the swipe view. Tapping an item
 * opens ChuzuwuReportCreateActivity to edit it, and the delete action asks for confirmation before
 * posting del_scene_task. Returning from the form under request code 101 reloads the list.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute.danger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resource.DrawableIds;
import app.core.resource.LayoutIds;
import app.resource.ViewIds;
import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.dialog.CommonDialogs;

import com.cs.chuzubaofuwu.task_chuzuwu.done.danger.SceneRiskListLoader;
import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.Map;

public class ChuzuwuReportExeListActivity extends BaseToolbarActivity
    implements SceneRiskAdapter.RiskClickListener,FlexibleAdapter.OnItemClickListener {
  /**
   * Package-visible so ReportDeleteCallback can reach its adapter.
   */
  SwipeRefreshView<SceneRiskAdapter> swipeRefresh;
  private RecyclerView recyclerView;
  private FloatingActionButton addButton;
  private CzbTasks tasks;

  private void initViews() {
    ToolbarOptions options = new ToolbarOptions();
    options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
    setToolbarConfig(options);
    Intent intent = getIntent();
    tasks = intent.getParcelableExtra("tasks");
    recyclerView = findViewById(ViewIds.recyclerview);
    swipeRefresh = findViewById(ViewIds.swipeRefresh);
    addButton = findViewById(ViewIds.fab_add);
    swipeRefresh.setAdapter(recyclerView);
    // Pull-to-refresh is disabled, so the list reloads only through loadReports.
    swipeRefresh.setMode(SwipeRefreshView.Mode.DISABLED);
    swipeRefresh.getAdapter().addListener(this);
  }

  private void loadReports() {
    SceneRiskListLoader loader = new SceneRiskListLoader(this, this);
    HashMap<String, Object> taskIdParam = new HashMap<>();
    taskIdParam.put("task_id", tasks.getObject_id());
    swipeRefresh.setParams(taskIdParam).setLoader(loader).refresh();
  }

  @Override
  public boolean onItemClick(View view, int position) {
    // Opens the form with the tapped item's report, so that report is edited rather than a new one
    // created; returns false.
    SceneRiskAdapter item = swipeRefresh.getItem(position);
    ChuzuwuReportCreateActivity.start(this, tasks, item.getRisk());
    return false;
  }

  public void onClickAdd(View view) {
    ChuzuwuReportCreateActivity.start(this, tasks);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.chuzuwu_report_list);
    setResultEnabled(true);
    initViews();
    loadReports();
  }

  public static void start(Context context, CzbTasks tasks, String title) {
    Intent intent = new Intent(context, ChuzuwuReportExeListActivity.class);
    intent.putExtra("tasks", tasks);
    intent.putExtra("title", title);
    context.startActivity(intent);
  }

  @Override public void onRiskClick(int position) {
    // Called through ItemDeleteClickListener; the item and its position are captured now, before
    // the user confirms.
    final SceneRiskAdapter item = swipeRefresh.getItem(position);
    CommonDialogs.showConfirmDialog(this, "", "确认删除隐患内容？",
        new ReportDeleteClickListener(this, item, position));
  }

  /**
   * The report is identified only by its task item id, and ReportDeleteCallback updates the list
   * at position when the reply succeeds.
   */
  void deleteReport(SceneRiskInEdit risk, int position) {
    HttpRequest request = new HttpRequest(this);
    RawPostTask postTask =
        new RawPostTask(this, ApiDomain.resolveDomain("/report/del_scene_task"));
    Map<String, Object> valueMap = new HashMap<>();
    valueMap.put("task_item_id", risk.getTaskItemId());
    request.setRequest(valueMap, postTask);
    request.execute(new ReportDeleteCallback(this, position));
  }

  @Override protected void onSubResult(int requestCode, Intent data) {
    // 101 is the request code ChuzuwuReportCreateActivity.start uses for both adding and editing,
    // so any return from the form reloads the list.
    if (requestCode == 101) { // Add Report
      loadReports();
    }
    super.onSubResult(requestCode, data);
  }
}
