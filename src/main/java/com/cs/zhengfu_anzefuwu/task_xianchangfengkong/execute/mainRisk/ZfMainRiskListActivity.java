/*
 * Lists the main risk records of one task, keeps them between visits as JSON stored through
 * PrefsHelper under a per-task key, and opens ZfMainRiskActivity to add (request 139) or edit
 * (request 140) a record. On create it reads the cached JSON, and if there is none it opens the
 * editor for a new record straight away. New or edited records come back in onActivityResult.
 * Every onPause writes the whole adapter list back, so the cache follows the adapter's contents.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.base.R;
import app.util.PrefsHelper;
import app.util.StringUtils;

public class ZfMainRiskListActivity extends BaseToolbarActivity implements FlexibleAdapter.OnItemClickListener {
    private FloatingActionButton addButton;
    private RecyclerView recyclerView;
    BaseListFlexAdapter<MainRiskItem> adapter;
    /**
     * The item opened by the last onItemClick; results for request 140 are written into it.
     */
    private MainRiskItem selectedItem;
    /**
     * Set in loadRecords and used as part of the cache key.
     */
    private long taskId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the add result and the edit result need the "mainRisk" extra from an accepted
        // result.
        if (isValidResultCode(resultCode) && data != null) {
            if (requestCode == 139) {
                //add
                ZfMainRisk risk = data.getParcelableExtra("mainRisk");
                // New records go to the top of the list.
                adapter.addItem(0, toItem(risk));
                adapter.notifyDataSetChanged();
            } else if (requestCode == 140) {
                //modify
                ZfMainRisk risk = data.getParcelableExtra("mainRisk");
                selectedItem.setRisk(risk);
                adapter.notifyDataSetChanged();
            }
        } else if (!StringUtils.isNotEmpty(adapter.getCurrentItems())) {
            finish();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zf_main_risk_list_activity);
        initViews();
        loadRecords();
        if (savedInstanceState != null) {
            int position = savedInstanceState.getInt("selected_position", -1);
            List<MainRiskItem> items = adapter.getCurrentItems();
            if (items != null && position >= 0 && position < items.size()) {
                selectedItem = items.get(position);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (selectedItem != null && adapter.getCurrentItems() != null) {
            outState.putInt("selected_position", adapter.getCurrentItems().indexOf(selectedItem));
        }
    }

    public static void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, ZfMainRiskListActivity.class);
        intent.putExtra("task_id", taskId);
        // Request code 10000 is what the caller sees when this screen finishes.
        activity.startActivityForResult(intent, 10000);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        selectedItem = adapter.getItem(position);
        final ZfMainRisk risk = selectedItem.getRisk();
        // ZfMainRiskActivity reads both parts without null checks, so any missing part is filled
        // in before it opens.
        if (risk.getNotSubmitClass() == null) {
            risk.setNotSubmitClass(new ZfMainRisk.NotSubmitClass());
        }
        if (risk.getSubmitClass() == null) {
            risk.setSubmitClass(new ZfMainRisk.SubmitClass());
        }
        ZfMainRiskActivity.start(this, risk, 140);
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        //save items
        List<MainRiskItem> items = adapter.getCurrentItems();
        List<ZfMainRisk> risks = new ArrayList<>();
        int size = StringUtils.isNotEmpty(items) ? items.size() : 0;
        for (int i = 0; i < size; ++i) {
            risks.add(items.get(i).getRisk());
        }
        // An empty list is stored as "", which loadRecords treats as no cache and answers by
        // opening the editor.
        String data = "";
        if (StringUtils.isNotEmpty(risks)) {
            data = new Gson().toJson(risks);
        }
        PrefsHelper.putString(ZfMainRiskListActivity.this, cacheKey(), data);
    }

    public void onClickFabAdd(View view) {
        ZfMainRiskActivity.start(ZfMainRiskListActivity.this, null, 139);
    }

    private void restoreRecords(String jsonData) {
        // RiskListTypeToken supplies the generic list type that Gson needs to build ZfMainRisk
        // elements.
        Type listType = new RiskListTypeToken(ZfMainRiskListActivity.this).getType();
        ArrayList<ZfMainRisk> records = new Gson().fromJson(jsonData, listType);

        int size = StringUtils.isNotEmpty(records) ? records.size() : 0;
        List<MainRiskItem> riskItems = new ArrayList<>();
        for (int i = 0; i < size; ++i) {
            riskItems.add(toItem(records.get(i)));
        }
        // Restored items are inserted at the start, ahead of any items already present.
        adapter.addItems(0, riskItems);
        adapter.notifyDataSetChanged();
    }

    @NonNull
    private MainRiskItem toItem(final ZfMainRisk mainRisk) {
        final MainRiskItem mainRiskItem = new MainRiskItem(mainRisk);
        // Each item gets a ConfirmDeleteCallback bound to this screen as its listener.
        mainRiskItem.setListener(new ConfirmDeleteCallback(ZfMainRiskListActivity.this));
        return mainRiskItem;
    }

    private String cacheKey() {
        // One cache entry per task; for example, task 42 uses the key "42ZfMainRiskListActivity".
        return taskId + "ZfMainRiskListActivity";
    }

    private void loadRecords() {
        // A missing extra gives taskId 0; taskId must be set before cacheKey is used.
        taskId = getIntent().getLongExtra("task_id", 0);
        String jsonData = PrefsHelper.getStringOrEmpty(ZfMainRiskListActivity.this, cacheKey());
        if (!TextUtils.isEmpty(jsonData)) {
            restoreRecords(jsonData);
        } else {
            ZfMainRiskActivity.start(ZfMainRiskListActivity.this, null, 139);
        }

    }

    private void initViews() {
        final BaseToolbarActivity.ToolbarOptions toolbarOptions = new BaseToolbarActivity.ToolbarOptions();
        toolbarOptions.setTitle(getString(R.string.mainrisk_record));
        toolbarOptions.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        setToolbarConfig(toolbarOptions);
        addButton = findViewById(R.id.fab_add);
        recyclerView = findViewById(R.id.recyclerview);
        adapter = new BaseListFlexAdapter<>(ZfMainRiskListActivity.this);
        // This screen is the item-click listener, and a click opens the editor.
        adapter.addListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(ZfMainRiskListActivity.this));
    }
}
