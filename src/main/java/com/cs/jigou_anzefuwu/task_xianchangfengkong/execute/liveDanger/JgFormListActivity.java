package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger;

import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;
import app.organ.nav.WidgetIdResIds;
import app.request.HttpRequest;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 隐患排查表填写: shows the chosen checklist's fields (with the answers kept for it) and keeps the
 * answers locally, under the form id and as the task's checklist for the site-work submit.
 */
public class JgFormListActivity extends BaseToolbarActivity {

    private JgTasksDisplay tasksDisplay;
    private String formId;
    private BaseListFlexAdapter<LiveDangerGradeFormatter> adapter;
    private boolean loaded;

    /**
     * With no form given, the task's last chosen checklist opens again.
     */
    public static void start(Activity activity, JgTasksDisplay tasksDisplay, JgForms forms) {
        String formId = forms != null ? String.valueOf(forms.getId())
                : PrefsHelper.getStringOrEmpty(activity, tasksDisplay.getTaskId() + "form_id");
        if (TextUtils.isEmpty(formId)) {
            ToastUtils.show(activity, "请先选择隐患排查表");
            return;
        }
        Intent intent = new Intent(activity, JgFormListActivity.class);
        intent.putExtra("tasks", tasksDisplay);
        intent.putExtra("form_id", formId);
        activity.startActivity(intent);
    }

    /**
     * The task's filled checklist as it is sent to /scene_task/create.
     */
    public static String cacheKey(long taskId) {
        return taskId + "formlist";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResIds.jg_company_info_form_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);
        options.setTitle("隐患排查");
        setToolbar(options);
        tasksDisplay = getIntent().getParcelableExtra("tasks");
        formId = getIntent().getStringExtra("form_id");
        RecyclerView recyclerView = findViewById(ViewIds.recyclerview);
        adapter = new BaseListFlexAdapter<>(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        Map<String, Object> params = new HashMap<>();
        params.put("formID", formId);
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new FormShowTask(this, formId, tasksDisplay.getTaskId()));
        request.execute(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                List<LiveDangerGradeFormatter> rows = new ArrayList<>();
                for (Object o : (List<?>) result.get("items")) {
                    rows.add((LiveDangerGradeFormatter) o);
                }
                adapter.addItems(0, rows);
                loaded = true;
            }

            @Override
            public void onFailure(Map<String, Object> result) {
                ToastUtils.show(JgFormListActivity.this, "隐患排查表加载失败");
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(WidgetIdResIds.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.save) {
            if (getCurrentFocus() != null) {
                getCurrentFocus().clearFocus();
            }
            List<JgFormItems> items = new ArrayList<>();
            for (LiveDangerGradeFormatter row : adapter.getCurrentItems()) {
                items.add(row.getItem());
            }
            String json = new Gson().toJson(items);
            long taskId = tasksDisplay.getTaskId();
            // A checklist that did not load leaves the answers kept before in place.
            if (loaded) {
                PrefsHelper.putString(this, formId, json);
                PrefsHelper.putString(this, taskId + "form_id", formId);
                PrefsHelper.putString(this, cacheKey(taskId), json);
            }
            setResult(Activity.RESULT_OK);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
