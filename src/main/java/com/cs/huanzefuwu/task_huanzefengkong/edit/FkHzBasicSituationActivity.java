/*
 * Shows the company's basic-situation questions as a list and lets the user answer them in the row
 * or through pickers. onCreate loads the question rows with ShowCompanyInfoTask, which is given
 * the draft key, and replaces the list with the returned items. Row clicks send each question to
 * the industry picker, an option list or a date picker; the industry answer comes back through
 * onSubResult. Save collects the FkCompanyInfo of every row, stores the list as JSON under the
 * draft key and returns RESULT_OK to the caller.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CommonDialogs;
import app.form.item.CompanyInfoAdapter;
import app.request.HttpRequest;
import app.res2.DrawableIds;
import app.util.PrefsHelper;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;
import com.cs.huanzefuwu.task_huanzefengkong.entity.HzFkTaskDetail;
import com.cs.huanzefuwu.task_huanzefengkong.list.FkHzChooseIndustryTypeActivity;
import com.cs.huanzefuwu.task_huanzefengkong.task.ShowCompanyInfoTask;
import com.cs.thirdparty.R;
import com.google.gson.Gson;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * On-site draft of the company's basic situation. The questions come from the server, merged with
 * the draft kept under "<taskId>basicinfo"; saving stores the answers there for the report.
 */
public class FkHzBasicSituationActivity extends BaseToolbarActivity implements FlexibleAdapter.OnItemClickListener {

    private BaseListFlexAdapter<CompanyInfoAdapter> adapter;
    private HzFkTaskDetail taskDetail;

    public static void start(Activity activity, HzFkTaskDetail taskDetail) {
        Intent intent = new Intent(activity, FkHzBasicSituationActivity.class);
        intent.putExtra("tasks", taskDetail);
        // Started for a result with request code 10000, which save answers with RESULT_OK.
        activity.startActivityForResult(intent, 10000);
    }

    /**
     * The key is the task id followed by "basicinfo", so task 42 uses "42basicinfo". It needs
     * taskDetail, so the "tasks" extra must be present.
     */
    private String draftKey() {
        return taskDetail.getTaskId() + "basicinfo";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_management_status_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("企业基本情况");
        initToolbar(options);
        taskDetail = getIntent().getParcelableExtra("tasks");

        adapter = new BaseListFlexAdapter<>(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.hz_save).setOnClickListener(v -> save());
        findViewById(R.id.hz_cancel).setOnClickListener(new BasicSituationBackListener(this));

        HttpRequest httpRequest = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskDetail.getTaskId());
        httpRequest.request(params, new ShowCompanyInfoTask(this, draftKey()));
        httpRequest.setListener(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> map) {
                // The loaded items replace any rows already shown rather than being appended.
                adapter.clear();
                adapter.addItems(0, (List) map.get("items"));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Map<String, Object> map) {
            }
        });
    }

    /**
     * The industry question opens the industry picker, questions with answer options open a list,
     * and date questions (tag 3) a date picker; the others are typed in the row.
     */
    @Override
    public boolean onItemClick(View view, int position) {
        FkCompanyInfo info = adapter.getItem(position).getCompanyInfo();
        List<String> options = info.getAnswer();
        // The checks run in order and the first match wins. A question whose text contains the
        // industry word opens the picker even if it has options, and a tag-3 question that has
        // options gets the option list, not the date picker.
        if (info.getQuestion() != null && info.getQuestion().contains("行业")) {
            FkHzChooseIndustryTypeActivity.start(this, info.getFinalResult(), position);
        } else if (options != null && !options.isEmpty()) {
            CommonDialogs.showListDialog(this, info.getQuestion(), options, new BasicSituationOptionListener(this, options, info, position));
        } else if (info.getTag() == 3) {
            CommonDialogs.showDatePicker(this, System.currentTimeMillis(), new BasicSituationPickCallback(this, info, position));
        }
        return false;
    }

    @Override
    protected void onSubResult(int requestCode, Intent data) {
        // A result without data is ignored, and a missing position extra falls back to row 0.
        if (requestCode == FkHzChooseIndustryTypeActivity.REQUEST_INDUSTRY && data != null) {
            int position = data.getIntExtra("position", 0);
            adapter.getItem(position).getCompanyInfo().setFinalResult(data.getStringExtra("name"));
            refreshItem(position);
        }
    }

    /**
     * Rebinds only the given row after its answer has changed.
     */
    void refreshItem(int position) {
        adapter.notifyItemChanged(position);
    }

    private void save() {
        List<FkCompanyInfo> infos = new ArrayList<>();
        // Rows are read in list order, so the stored JSON array keeps the order in which the
        // questions were shown.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            infos.add(adapter.getItem(i).getCompanyInfo());
        }
        // The whole list is written at once and replaces any earlier draft for this task.
        PrefsHelper.putString(this, draftKey(), new Gson().toJson(infos));
        setResult(RESULT_OK);
        finish();
    }
}
