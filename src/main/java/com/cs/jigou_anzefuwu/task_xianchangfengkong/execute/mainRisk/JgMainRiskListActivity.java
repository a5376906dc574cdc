package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;
import app.util.PrefsHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 主要风险列表 during the site work: the task's main risks are kept locally, the full records under
 * taskId + "mainrisks" and the part sent to /main_risk/create under cacheKey(taskId).
 */
public class JgMainRiskListActivity extends BaseToolbarActivity {

    static final int REQUEST_ADD = 20001;

    BaseListFlexAdapter<MainRiskItem> mainRiskAdapter;
    private JgTasksDisplay tasksDisplay;

    public static void start(Activity activity, JgTasksDisplay tasksDisplay) {
        Intent intent = new Intent(activity, JgMainRiskListActivity.class);
        intent.putExtra("tasks", tasksDisplay);
        activity.startActivity(intent);
    }

    public static String cacheKey(long taskId) {
        return taskId + "mainrisk";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResIds.jg_main_risk_list_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);
        options.setTitle("主要风险");
        setToolbar(options);
        tasksDisplay = getIntent().getParcelableExtra("tasks");
        RecyclerView recyclerView = findViewById(ViewIds.recyclerview);
        mainRiskAdapter = new BaseListFlexAdapter<>(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mainRiskAdapter);
        findViewById(ViewIds.add).setOnClickListener(v -> JgMainRiskActivity.start(this, REQUEST_ADD));
        String json = PrefsHelper.getStringOrEmpty(this, tasksDisplay.getTaskId() + "mainrisks");
        List<JgMainRisk> risks = TextUtils.isEmpty(json) ? null
                : new Gson().fromJson(json, new MainRiskListTypeToken(this).getType());
        if (risks != null) {
            for (JgMainRisk risk : risks) {
                addRisk(risk);
            }
        }
    }

    private void addRisk(JgMainRisk risk) {
        MainRiskItem item = new MainRiskItem(risk);
        item.setDeleteListener(new ConfirmDeleteListener(this));
        mainRiskAdapter.addItem(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD && resultCode == Activity.RESULT_OK && data != null) {
            addRisk(data.getParcelableExtra("risk"));
            save();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        save();
    }

    void save() {
        List<JgMainRisk> risks = new ArrayList<>();
        List<JgMainRisk.SubmitClass> submits = new ArrayList<>();
        for (MainRiskItem item : mainRiskAdapter.getCurrentItems()) {
            risks.add(item.getMainRisk());
            submits.add(item.getMainRisk().getSubmitClass());
        }
        long taskId = tasksDisplay.getTaskId();
        PrefsHelper.putString(this, taskId + "mainrisks", new Gson().toJson(risks));
        PrefsHelper.putString(this, cacheKey(taskId), risks.isEmpty() ? "" : new Gson().toJson(submits));
    }
}
