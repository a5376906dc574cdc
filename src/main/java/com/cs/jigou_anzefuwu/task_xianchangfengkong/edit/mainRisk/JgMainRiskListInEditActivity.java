package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import app.api.domain.ApiDomain;
import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;
import app.request.HttpRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 报告编辑: the report's main risks (/report/main_risk_list); a tap edits one, the delete icon
 * removes it on the server.
 */
public class JgMainRiskListInEditActivity extends BaseToolbarActivity implements FlexibleAdapter.OnItemClickListener {

    static final int REQUEST_EDIT = 10020;

    BaseListFlexAdapter<MainRiskItem> adapter;
    private long taskId;

    public static void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, JgMainRiskListInEditActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResIds.jg_company_info_form_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);
        options.setTitle("主要风险");
        setToolbar(options);
        taskId = getIntent().getLongExtra("taskId", 0);
        RecyclerView recyclerView = findViewById(ViewIds.recyclerview);
        adapter = new BaseListFlexAdapter<>(this);
        adapter.addListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadData();
    }

    void loadData() {
        adapter.clear();
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new MainRiskListTask(this));
        request.execute(new MainRiskListLoadListener(this));
    }

    void initItem(MainRiskItem item) {
        item.setListener(new DeleteRequestListener(this, item));
    }

    void removeRisk(JgMainRiskInEdit risk, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", risk.getId());
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new RawPostTask(this, ApiDomain.resolveDomain("/report/del_main_risk")));
        request.execute(new RemoveResultListener(this, position));
    }

    @Override
    public boolean onItemClick(android.view.View view, int position) {
        JgMainRiskInEditActivity.start(this, adapter.getItem(position).getRisk(), REQUEST_EDIT);
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT && resultCode == Activity.RESULT_OK) {
            loadData();
        }
    }
}
