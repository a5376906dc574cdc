/*
 * Shows the risk forms for one form record and lets the user pick one. start passes the record id
 * as the "formId" extra. onCreate inflates the layout, wires the toolbar and the swipe-refresh
 * list, then runs a RiskFormListTask with that id as the "form_record_id" parameter. Tapping a row
 * posts the chosen RiskForm on the event bus and closes the screen.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.chooseRiskForm;

import app.res.DrawableResources;
import app.base.res.LayoutResources;
import app.res.ViewIds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择风险表单
 *
 */
public class ChooseRiskFormActivity extends BaseToolbarActivity implements FlexibleAdapter.OnItemClickListener {

    /**
     * The caller receives request code 133 in onActivityResult. This screen never calls setResult,
     * so the chosen form reaches the caller only through the event bus.
     */
    public static final void start(Activity activity, long formRecordId) {
        Intent intent = new Intent(activity, ChooseRiskFormActivity.class);
        intent.putExtra("formId", formRecordId);
        activity.startActivityForResult(intent, 133);
    }

    private RecyclerView recyclerView;
    private SwipeRefreshView<RiskFormItem> swipeRefreshView;

    private void setupToolbar() {
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
        toolbarOptions.setTitle("选择风险");
        initToolbar(toolbarOptions);

        recyclerView = findViewById(ViewIds.recyclerview);
        swipeRefreshView = findViewById(ViewIds.swipeRefresh);
        swipeRefreshView.setAdapter(recyclerView);
        swipeRefreshView.getAdapter().addListener(this);
    }

    private void loadRiskForms() {
        Map<String, Object> params = new HashMap<>();
        // If the extra is missing, the id falls back to 0.
        params.put("form_record_id", getIntent().getLongExtra("formId", 0L));

        swipeRefreshView
            .setMode(SwipeRefreshView.Mode.DISABLED)
            .setParams(params)
            .setTask(new RiskFormListTask(this))
            .start();
    }

    @Override
    public boolean onItemClick(View view, int position) {
        RiskFormItem formItem = swipeRefreshView.getItem(position);
        RiskForm riskForm = formItem.getRiskForm();
        // The RiskForm wrapped by the tapped row is posted under the "ACTION_CHOOSE_RISK_FORM"
        // key, so listeners must register for that key to receive it.
        eventBus.post("ACTION_CHOOSE_RISK_FORM", riskForm);
        finish();
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.swipe_refresh_list_view);
        // The layout must be set first so that setupToolbar can find its views. setupToolbar must
        // also run before loadRiskForms, which uses the swipeRefreshView field that setupToolbar
        // assigns.
        setupToolbar();
        loadRiskForms();
    }
}
