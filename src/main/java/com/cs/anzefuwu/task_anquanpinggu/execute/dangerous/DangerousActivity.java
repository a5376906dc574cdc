/*
 * Lists the hazardous chemicals of one task and type, loaded page by page through a
 * SwipeRefreshView. Tapping a row opens the edit screen for that record, and the add action opens
 * it with id 0. The delete button shows a confirmation, then posts the record id to the delete
 * endpoint; the position is passed with the result listener. The list is reloaded from the server
 * whenever the activity restarts, so edits made on the form screen show up on return.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.task.callback.SelectionListener;
import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.dialog.CommonDialogs;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 危险化学品列表
 */
public class DangerousActivity extends BaseToolbarActivity implements SelectionListener, FlexibleAdapter.OnItemClickListener {

    private long tasksId;
    private int type;
    SwipeRefreshView<DangerousItem> refreshView;

    private RecyclerView recyclerView;

    /**
     * Sends only the record id. DeleteResultListener gets the row position so the result can be
     * tied back to that list entry.
     */
    final void deleteItem(Dangerous dangerous, int position) {
        final HttpRequest httpRequest = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("id", dangerous.getId());
        RawPostTask postTask = new RawPostTask(this, ApiDomain.insuranceUrl("/dangerous_chemicals/delete"));
        httpRequest.execute(params, postTask);
        DeleteResultListener listener = new DeleteResultListener(this, position);
        httpRequest.setListener(listener);
    }

    private void initViews() {
        // Read from the extras written by start(); the type defaults to 1, as on the form screen.
        tasksId = getIntent().getLongExtra("tasksId", 0);
        type = getIntent().getIntExtra("type", 1);
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setTitle2(getIntent().getStringExtra("title"));
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        setToolbarConfig(options);
        recyclerView = findViewById(ViewIds.recyclerview);
        refreshView = findViewById(ViewIds.swipeRefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The refresh view takes over the recycler's adapter, and this activity is registered on
        // it through the adapter's addListener method.
        refreshView.setAdapter(recyclerView);
        refreshView.getAdapter().addListener(this);
    }

    /**
     * Every load sends task_id and type; DangerousSearchTask gets this activity both as context
     * and as the second argument.
     */
    private void loadList() {
        Map<String, Object> loadParams = new HashMap<>();
        loadParams.put("task_id", tasksId);
        loadParams.put("type", type);
        DangerousSearchTask call = new DangerousSearchTask(this, this);
        refreshView.request(loadParams).setListener(call).setMode(SwipeRefreshView.Mode.PULL_FROM_END).refresh();
    }

    public void onClickAdd(View view) {
        // The 0 id puts AddDangerousActivity in add mode for the same task and type.
        AddDangerousActivity.start(this, tasksId, 0, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.anquanpinggu_dangerous_list_activity);
        initViews();
        loadList();
    }

    /**
     * Reloads before the superclass runs, so records added, edited or deleted elsewhere appear
     * when the user comes back.
     */
    @Override
    protected void onRestart() {
        loadList();
        super.onRestart();
    }

    public static void start(Activity activity, long taskId, int type, String title) {
        Intent intent = new Intent(activity, DangerousActivity.class);
        intent.putExtra("tasksId", taskId);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        activity.startActivity(intent);

    }

    /**
     * RecyclerView 子项点击事件
     */
    @Override
    public boolean onItemClick(View view, int position) {
        DangerousItem item = (DangerousItem) refreshView.getAdapter().getItem(position);
        Dangerous dangerous = item.getDangerous();
        AddDangerousActivity.start(this, tasksId, dangerous.getId(), type);
        return false;
    }

    /**
     * RecyclerView 删除按钮点击事件
     *
     * @param position 被点击的item索引值
     */
    @Override
    public void onSelected(int position) {
        // The row is read from the adapter at the clicked position, and that position is carried
        // on to the delete request.
        DangerousItem item = (DangerousItem) refreshView.getAdapter().getItem(position);
        Dangerous dangerous = item.getDangerous();
        confirmDelete(dangerous, position);
    }

    /**
     * The dialog has an empty title; DangerousItemClickListener receives the record and position
     * for the delete step.
     */
    private void confirmDelete(Dangerous dangerous, int position) {
        // 显示确认删除对话框
        CommonDialogs.showConfirmDialog(this, "", "确定删除此危险化学品？", new DangerousItemClickListener(this, dangerous, position));
    }


}
