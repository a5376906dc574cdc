/*
 * Shows the list of main hazards for one task and keeps it in preferences between visits. On
 * create it reads the task id, then fills the adapter from the cached JSON or, when nothing is
 * cached, opens MainRiskActivity to add a first entry. Results from that screen either insert a
 * new row at the top (request 139) or replace the risk of the tapped row (request 140). onPause
 * writes the current rows back as JSON, and a cancelled result while the list is empty closes the
 * screen.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.util.PrefsHelper;
import app.util.StringUtils;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FkMainRiskListActivity extends BaseToolbarActivity implements View.OnClickListener, FlexibleAdapter.OnItemClickListener  {
    BaseListFlexAdapter<MainRiskItem> adapter;
    /**
     * The row last tapped for editing; the result for request 140 writes the edited risk into it.
     */
    private MainRiskItem selectedItem;
    private RecyclerView recyclerView;

    private FloatingActionButton fabAdd;
    private long taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.xianchangfengkong_main_risk_list_edit_activity);
        initViews();
        // Runs after initViews because it fills the adapter created there; the selection restore
        // below needs the cached rows to be back in place first.
        loadFromCache();
        if (savedInstanceState != null) {
            int position = savedInstanceState.getInt("selected_position", -1);
            // A missing key (-1) or a position outside the reloaded list leaves selectedItem null.
            if (position >= 0 && position < adapter.getItemCount()) {
                selectedItem = adapter.getItem(position);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (selectedItem != null) {
            // Stored as a position because the row object itself does not survive recreation.
            outState.putInt("selected_position", adapter.getGlobalPositionOf(selectedItem));
        }
    }

    private void loadItems(String listJson) {
        Type type = new MainRiskListToken(this).getType();
        List<MainRisk> list = new Gson().fromJson(listJson, type);
        int size = StringUtils.isNotEmpty(list) ? list.size() : 0;
        List<MainRiskItem> adapterData = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            adapterData.add(wrapRisk(list.get(i)));
        }
        // Inserted at index 0 in one batch, so the rows keep the order in which they were saved.
        adapter.addItems(0, adapterData);
        adapter.notifyDataSetChanged();
    }

    private void loadFromCache() {
        // A missing extra gives 0, which then becomes part of the cache key.
        taskId = getIntent().getLongExtra("task_id", 0L);
        String allSaved = PrefsHelper.getStringOrEmpty(FkMainRiskListActivity.this, cacheKey());
        if (!TextUtils.isEmpty(allSaved)) {
            loadItems(allSaved);
        } else {
            // With nothing cached, the list opens straight into adding a first entry.
            MainRiskActivity.startForResult(FkMainRiskListActivity.this,  null, 139);
        }
    }

    private String cacheKey() {
        // E.g. task id 42 gives the key "42FkMainRiskListActivity", so each task keeps its own
        // list.
        return taskId + FkMainRiskListActivity.class.getSimpleName();
    }

    private void initViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setTitle("主要危险源列表");
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        initToolbar(options);

        fabAdd = findViewById(ViewIds.fab_add);

        recyclerView = findViewById(ViewIds.recyclerview);

        adapter = new BaseListFlexAdapter<>(this);
        adapter.addListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        fabAdd.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isResultOk(resultCode) && data != null) {
            switch (requestCode) {
                case 139:
                    MainRisk mainRisk = data.getParcelableExtra("mainRisk");
                    adapter.addItem(0, wrapRisk(mainRisk));                                            //item插入最首部
                    adapter.notifyDataSetChanged();
                    break;
                case 140:
                    MainRisk editMainRisk = data.getParcelableExtra("mainRisk");
                    // selectedItem is set in onItemClick and restored from its saved position if the
                    // activity is recreated before this result arrives.
                    selectedItem.setMainRisk(editMainRisk);
                    adapter.notifyDataSetChanged();
                    break;
                default:
            }
        } else {
            // A cancel, or a result without data, closes the list only when it has no rows, e.g.
            // when the user backs out of the first add opened from an empty cache.
            if (!StringUtils.isNotEmpty(adapter.getCurrentItems())) {
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        List<MainRiskItem> adapterItems = adapter.getCurrentItems();
        List<MainRisk> list = new ArrayList<>();
        int size = StringUtils.isNotEmpty(adapterItems) ? adapterItems.size() : 0;
        for (int i = 0; i < size; i++) {
            list.add(adapterItems.get(i).getMainRisk());
        }
        // An empty list is saved as an empty string, so the next visit takes the no-cache path and
        // opens the add screen again.
        String listJson = StringUtils.isNotEmpty(list) ? new Gson().toJson(list) : "";
        PrefsHelper.putString(FkMainRiskListActivity.this, cacheKey(), listJson);
    }

    public static void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, FkMainRiskListActivity.class);
        intent.putExtra("task_id", taskId);
        // Started for a result with request code 10000, so the caller is notified when the list
        // closes.
        activity.startActivityForResult(intent, 10000);
    }

    @NonNull
    private MainRiskItem wrapRisk(MainRisk mainRisk) {
        MainRiskItem item = new MainRiskItem(mainRisk);
        // Each row gets its own listener bound to this activity, both for cached rows and for rows
        // added from results.
        item.setListener(new MainRiskItemListener(this));
        return item;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.fab_add) {
            MainRiskActivity.startForResult(this,  null, 139);
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        selectedItem = adapter.getItem(position);
        MainRisk mainRisk = selectedItem.getMainRisk();

        // Missing nested parts are filled in on the row's own object before the risk goes to the
        // editor.
        if (mainRisk.getNotSubmitClass() == null) {
            mainRisk.setNotSubmitClass(new MainRisk.NotSubmitClass());
        }
        if (mainRisk.getSubmitClass() == null) {
            mainRisk.setSubmitClass(new MainRisk.SubmitClass());
        }

        MainRiskActivity.startForResult(this, mainRisk, 140);
        // Returning false tells FlexibleAdapter that the click should not activate the row.
        return false;
    }
}
