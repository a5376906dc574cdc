/*
 * Lists the risks of one task, loaded by a request that sends the task id, and opens
 * MainRiskInEditActivity to add or edit a risk. initViews reads the task id, so it must run before
 * loadRisks sends it. Adding and editing both use request code 1139; a successful result with data
 * clears and reloads the list, and any other result closes the screen if the list is empty.
 * Deleting posts the risk id and hands the row position to DeleteRiskCallback.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.Map;

import app.api.domain.ApiDomain;
import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.util.StringUtils;

public class FkMainRiskListInEditActivity extends BaseToolbarActivity implements View.OnClickListener,
        FlexibleAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    private FloatingActionButton addFab;

    /**
     * Holds the MainRiskItem rows and is cleared at the start of each load.
     */
    BaseListFlexAdapter<MainRiskItem> adapter;
    /**
     * The last clicked row, set in onItemClick.
     */
    private MainRiskItem selectedRisk;

    /**
     * Taken from the "task_id" extra, or 0 when it is absent; it is sent with every load and
     * passed to the editor.
     */
    private long taskId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.xianchangfengkong_main_risk_list_edit_activity);
        initViews();
        loadRisks();
    }

    public static void start(Activity context, long taskId, boolean flag) {
        Intent intent = new Intent(context, FkMainRiskListInEditActivity.class);
        intent.putExtra("task_id", taskId);
        intent.putExtra("flag", flag);
        // The caller receives this screen's result under request code 10000.
        context.startActivityForResult(intent, 10000);
    }

    private void initViews() {
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.setTitle("主要危险源列表");
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        setToolbarOptions(toolbarOptions);

        addFab = findViewById(ViewIds.fab_add);
        recyclerView = findViewById(ViewIds.recyclerview);
        adapter = new BaseListFlexAdapter<>(this);
        adapter.addListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        addFab.setOnClickListener(this);

        taskId = getIntent().getLongExtra("task_id", 0);

        // With "flag" true, the add editor (null risk, mode 1) opens at once; if it is cancelled
        // while the list is empty, onActivityResult closes this screen.
        if (getIntent().getBooleanExtra("flag", false)) {
            MainRiskInEditActivity.start(this, null, 1139, 1, taskId);
        }

    }

    private void loadRisks() {
        // Clearing first drops the previous rows, so each reload starts from an empty list.
        adapter.clear();

        LoadRisksCallback callback = new LoadRisksCallback(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        HttpRequest request = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setRetryable(false);
        request.setLoadingOptions(options);
        request.execute(params, callback);
        request.setListener(new RequestListener(this));
    }


    @Override
    public boolean onItemClick(View view, int position) {
        selectedRisk = adapter.getItem(position);
        // Opens the editor on the clicked risk in mode 0, whereas new risks use mode 1 with a null
        // risk.
        MainRiskInEditActivity.start(this, selectedRisk.getRisk(), 1139, 0, taskId);
        // Returning false tells FlexibleAdapter not to change the row's activated state.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes only reload. On cancel or no data, the screen closes when the list is
        // empty.
        if (isResultOk(resultCode) && data != null) {
            if (requestCode == 1139) {
                loadRisks();
            } else if (requestCode == 1140) {
                loadRisks();
            }

        } else if (!StringUtils.isNotEmpty(this.adapter.getCurrentItems())) {
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.fab_add) {
            // Same launch as the flag case in initViews: null risk, mode 1.
            MainRiskInEditActivity.start(this, null, 1139, 1, taskId);
        }
    }

    void setupItemActions(final MainRiskItem item) {
        // Binds a RiskDeleteListener to this activity and to the given row.
        item.setDeleteListener(new RiskDeleteListener(this, item));
    }


    void deleteRisk(final MainRiskInEdit risk, final int position) {
        // Targets the delete endpoint; only the risk id is sent.
        RawPostTask deleteCallback = new RawPostTask(this, ApiDomain.insuranceUrl("/report/del_main_risk"));
        Map<String, Object> params = new HashMap<>();
        params.put("id", risk.getId());
        HttpRequest request = new HttpRequest(this);
        request.execute(params, deleteCallback);
        // DeleteRiskCallback receives the row position, not the risk.
        request.setListener(new DeleteRiskCallback(this, position));
    }

}
