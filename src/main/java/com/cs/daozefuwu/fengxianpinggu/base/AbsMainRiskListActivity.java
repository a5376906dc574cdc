package com.cs.daozefuwu.fengxianpinggu.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.DrawableResources;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.MainRiskItem;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubForm;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.warning.WaringInfoActivity;
import com.cs.thirdparty.R;

import java.util.List;

/**
 * The main risks of one sub-form. For the driver sub-form the launcher puts "isReadWarningInfo":
 * true opens the vehicle-warning summary as a forced read, false opens it to look at.
 */
public abstract class AbsMainRiskListActivity extends BaseToolbarActivity {

    public BaseListFlexAdapter<MainRiskItem> adapter;
    protected long taskId;
    protected long companyId;
    protected SubForm subForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daozefuwu_mainrisk_list_activity);
        taskId = getIntent().getLongExtra("taskId", 0);
        companyId = getIntent().getLongExtra("companyId", 0);
        subForm = getIntent().getParcelableExtra("subForm");
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
        options.setTitle(subForm != null ? subForm.getFormName() : "主要风险");
        initToolbar(options);
        adapter = new BaseListFlexAdapter<>(this);
        adapter.addListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn).setVisibility(isSwipeEnabled() ? View.VISIBLE : View.GONE);
        if (getIntent().hasExtra("isReadWarningInfo")) {
            WaringInfoActivity.start(this, companyId, taskId, getIntent().getBooleanExtra("isReadWarningInfo", false));
        }
        onInitData();
    }

    /** Runs once the views are set up; the subclass fills the list from here. */
    protected void onInitData() {
    }

    /** Whether risks can be added and removed here. */
    protected boolean isSwipeEnabled() {
        return true;
    }

    /** Removes a risk the user confirmed to delete. */
    protected abstract void onRiskDeleted(SubForm.Risks risks, int position);

    void deleteRisk(SubForm.Risks risks, int position) {
        onRiskDeleted(risks, position);
    }

    /** Shows the sub-form's risks again. */
    protected void refreshList() {
        adapter.clear();
        List<SubForm.Risks> risks = subForm.getRisks();
        if (risks != null) {
            for (SubForm.Risks risk : risks) {
                MainRiskItem item = new MainRiskItem(risk, isSwipeEnabled());
                item.setOnRemoveListener(new MainRiskDeleteListener(this, risk));
                adapter.addItem(item);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
