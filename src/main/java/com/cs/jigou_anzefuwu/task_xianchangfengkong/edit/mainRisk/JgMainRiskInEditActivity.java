package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import app.api.domain.ApiDomain;
import app.dialog.CommonDialogs;
import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;
import app.organ.nav.WidgetIdResIds;
import app.request.HttpRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType.AccidentItem;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 报告编辑: edits one main risk and its accident types; saving posts it to /report/edit_main_risk.
 */
public class JgMainRiskInEditActivity extends BaseToolbarActivity {

    BaseListFlexAdapter<AccidentItem> adapter;
    JgMainRiskInEdit riskData;
    TextView scenePhotoTitleView;
    private EditText nameView;
    private EditText contentView;
    private EditText addressView;

    public static void start(Activity activity, JgMainRiskInEdit risk, int requestCode) {
        Intent intent = new Intent(activity, JgMainRiskInEditActivity.class);
        intent.putExtra("risk", risk);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResIds.jg_main_risk_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);
        options.setTitle("编辑主要风险");
        setToolbar(options);
        riskData = getIntent().getParcelableExtra("risk");
        nameView = findViewById(ViewIds.risk_name);
        contentView = findViewById(ViewIds.risk_content);
        addressView = findViewById(ViewIds.address);
        scenePhotoTitleView = findViewById(ViewIds.tv_risk);
        nameView.setText(riskData.getRiskName());
        contentView.setText(riskData.getRiskContent());
        addressView.setText(riskData.getDiscoveredAddress());
        RecyclerView recyclerView = findViewById(ViewIds.recyclerview);
        adapter = new BaseListFlexAdapter<>(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        if (riskData.getAccidents() != null) {
            for (JgMainRiskInEdit.AccidentsBean bean : riskData.getAccidents()) {
                AccidentItem item = new AccidentItem(this, bean);
                item.setListener(new ItemCallbackAdapter(this));
                adapter.addItem(item);
            }
        }
    }

    void onDeleteItem(int position) {
        CommonDialogs.showConfirmDialog(this, "确认删除事故类型？", null, new RemoveItemClickListener(this, position));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(WidgetIdResIds.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.save) {
            riskData.setRiskName(nameView.getText().toString());
            riskData.setRiskContent(contentView.getText().toString());
            riskData.setDiscoveredAddress(addressView.getText().toString());
            Map<String, Object> params = new HashMap<>();
            params.put("id", riskData.getId());
            params.put("task_id", riskData.getTaskId());
            params.put("json_data", new Gson().toJson(riskData));
            HttpRequest request = new HttpRequest(this);
            request.setParams(params, new RawPostTask(this, ApiDomain.resolveDomain("/report/edit_main_risk")));
            request.execute(new SaveResultListener(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
