package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;
import com.cs.jeeancommon.task.RawPostTask;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.api.domain.ApiDomain;
import app.base.ids.MenuRes;
import app.request.HttpRequest;
import app.resource2.DrawableRes;
import app.resource2.LayoutRes2;
import app.resource2.ViewIds;
import app.util.ToastUtils;

/**
 * Edits one main risk of a report in progress (name, content, place, and per accident type the
 * severity, frequency and measures), or adds a new one; saving posts it and returns RESULT_OK.
 */
public class ZfMainRiskInEditActivity extends BaseToolbarActivity {

    static final int REQUEST_EDIT = 1139;

    private ZfMainRiskInEdit risk;
    private long taskId;
    private VoiceSpeehEditText nameEdit;
    private VoiceSpeehEditText contentEdit;
    private VoiceSpeehEditText addressEdit;

    public static void start(Activity activity, ZfMainRiskInEdit risk, long taskId) {
        Intent intent = new Intent(activity, ZfMainRiskInEditActivity.class);
        intent.putExtra("risk", risk);
        intent.putExtra("task_id", taskId);
        activity.startActivityForResult(intent, REQUEST_EDIT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.zf_main_risk_in_edit_activity);
        taskId = getIntent().getLongExtra("task_id", 0);
        risk = getIntent().getParcelableExtra("risk");
        ToolbarOptions options = new ToolbarOptions();
        options.setTitle2(risk == null ? "添加主要风险" : "编辑主要风险");
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        setToolbarOptions(options);
        if (risk == null) {
            risk = new ZfMainRiskInEdit();
            risk.setTaskId(taskId);
            risk.setAccidents(new ArrayList<>());
        }
        nameEdit = findViewById(ViewIds.risk_name);
        contentEdit = findViewById(ViewIds.risk_content);
        addressEdit = findViewById(ViewIds.discovered_address);
        nameEdit.setText(risk.getRiskName());
        contentEdit.setText(risk.getRiskContent());
        addressEdit.setText(risk.getDiscoveredAddress());
        RecyclerView recyclerView = findViewById(ViewIds.recyclerview);
        BaseListFlexAdapter<AccidentsAdapter> adapter = new BaseListFlexAdapter<>(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        if (risk.getAccidents() != null) {
            for (ZfMainRiskInEdit.AccidentsBean accident : risk.getAccidents()) {
                adapter.addItem(adapter.getItemCount(), new AccidentsAdapter(this, accident));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        String name = nameEdit.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.show(this, "请填写风险名称");
            return;
        }
        risk.setRiskName(name);
        risk.setRiskContent(contentEdit.getText().toString());
        risk.setDiscoveredAddress(addressEdit.getText().toString());
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        if (risk.getId() != 0) {
            params.put("id", risk.getId());
        }
        params.put("json_data", new Gson().toJson(risk));
        String path = risk.getId() != 0 ? "/gov_report/edit_main_risk" : "/gov_report/add_main_risk";
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new RawPostTask(this, ApiDomain.resolveDomain(path)));
        request.execute(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(Map<String, Object> result) {
                ToastUtils.show(ZfMainRiskInEditActivity.this, String.valueOf(result.get("msg")));
            }
        });
    }
}
