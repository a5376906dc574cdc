package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.resource2.DrawableRes;
import app.resource2.LayoutRes2;
import app.resource2.ViewIds;
import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * 主要风险 of a report in progress: lists the task's main risks, opens one for editing, adds a new
 * one and deletes one; the list reloads when the editor returns.
 */
public class ZfMainRiskListInEditActivity extends BaseToolbarActivity implements View.OnClickListener,
        FlexibleAdapter.OnItemClickListener {

    BaseListFlexAdapter<RiskInEditItem> riskAdapter;
    private long taskId;

    public static void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, ZfMainRiskListInEditActivity.class);
        intent.putExtra("task_id", taskId);
        activity.startActivityForResult(intent, 10000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.zf_main_risk_list_in_edit_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setTitle2("主要风险");
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        setToolbarOptions(options);
        taskId = getIntent().getLongExtra("task_id", 0);
        RecyclerView recyclerView = findViewById(ViewIds.recyclerview);
        riskAdapter = new BaseListFlexAdapter<>(this);
        riskAdapter.addListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(riskAdapter);
        findViewById(ViewIds.fab_add).setOnClickListener(this);
        loadRisks();
    }

    private void loadRisks() {
        riskAdapter.clear();
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new TokenRequestTask(this) {
            @Override
            public String getUrl() {
                return ApiDomain.resolveDomain("/gov_report/main_risk_list");
            }

            @Override
            public Object parseResponse(String json) {
                List<ZfMainRiskInEdit> risks = new Gson().fromJson(json, new TypeToken<List<ZfMainRiskInEdit>>() {
                }.getType());
                List<RiskInEditItem> items = new ArrayList<>();
                if (risks != null) {
                    for (ZfMainRiskInEdit risk : risks) {
                        items.add(new RiskInEditItem(risk));
                    }
                }
                resultMap.put("items", items);
                return risks;
            }
        });
        request.execute(new RiskListCallback(this));
    }

    void bindDeleteListener(RiskInEditItem item) {
        item.setDeleteListener(new RiskDeleteRequestListener(this, item));
    }

    void removeRisk(ZfMainRiskInEdit risk, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", risk.getId());
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new RawPostTask(this, ApiDomain.resolveDomain("/gov_report/del_main_risk")));
        request.execute(new RemoveRiskCallback(this, position));
    }

    @Override
    public boolean onItemClick(View view, int position) {
        ZfMainRiskInEditActivity.start(this, riskAdapter.getItem(position).getRisk(), taskId);
        return false;
    }

    @Override
    public void onClick(View v) {
        ZfMainRiskInEditActivity.start(this, null, taskId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ZfMainRiskInEditActivity.REQUEST_EDIT && resultCode == Activity.RESULT_OK) {
            loadRisks();
        }
    }
}
