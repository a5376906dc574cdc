/*
 * Shows the sub-forms of a task in a RecyclerView and routes a tapped sub-form to the matching
 * risk list screen. onCreate sets the layout, reads the intent extras and subscribes to risk add
 * and update events, then loads the list over HTTP through MainRiskListTask using the task id. In
 * edit mode a tap opens EditMainRiskListActivity. Otherwise, sub-forms that isDriver accepts first
 * query the early-warning status, and all other sub-forms open MainRiskListActivity directly.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.R;
import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.request.BaseLoadingHandler;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.daozefuwu.fengxianpinggu.edit.mainRisk.EditMainRiskListActivity;
import com.cs.jeeancommon.task.RawGetTask;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import rx.functions.Action1;

import java.util.HashMap;
import java.util.Map;

public class MainRiskSubActivity extends BaseToolbarActivity implements FlexibleAdapter.OnItemClickListener {

    BaseListFlexAdapter<SubFormItem> adapter;
    /**
     * taskId and companyId are filled from the intent in initViews and are 0 when the extra is
     * absent.
     */
    long taskId;
    long companyId;
    private boolean isEdit;

    /**
     * One action instance handles both the add and the update event.
     */
    private Action1<SubForm.Risks> riskUpdateListener = new RiskRefreshAction(this);
    private RecyclerView recyclerView;

    /**
     * Starts the screen for a result with request code 10000, carrying the task, the company and
     * the edit mode.
     */
    public static void launch(Activity activity, long taskId, long companyId, boolean isEdit) {
        Intent intent = new Intent(activity, MainRiskSubActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("companyId", companyId);
        intent.putExtra("isEdit", isEdit);
        activity.startActivityForResult(intent, 10000);
    }

    /**
     * A null form or a null name gives false. Otherwise the name is trimmed before the comparison,
     * so surrounding spaces still match.
     */
    public static boolean isDriver(SubForm subForm) {
        if (subForm == null) return false;
        if (subForm.getFormName() == null) return false;
        String subType = subForm.getFormName().trim();
        if ("驾驶员".equals(subType)) {
            return true;
        }
        return false;
    }

    private void initViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setTitle("编辑/添加主要风险");
        options.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        initToolbar(options);

        taskId = getIntent().getLongExtra("taskId", 0);
        // isEdit defaults to false when the extra is missing, which selects the view-mode routing
        // in onItemClick.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        companyId = getIntent().getLongExtra("companyId", 0);
        adapter = new BaseListFlexAdapter<SubFormItem>(this);
        adapter.addListener(MainRiskSubActivity.this);

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(MainRiskSubActivity.this));

        // Both event keys go to the same action, so adding and updating a main risk are handled
        // the same way.
        eventBus.subscribe("ACTION_UPDATE_MAIN_RISK", riskUpdateListener);
        eventBus.subscribe("ACTION_ADD_MAIN_RISK", riskUpdateListener);
    }

    final void loadRisks() {
        HttpRequest httpRequest = new HttpRequest(MainRiskSubActivity.this);
        // The task receives the edit flag and the request sends the task id as task_id. The
        // response is handed to RiskListCallback.
        MainRiskListTask riskListTask = new MainRiskListTask(MainRiskSubActivity.this, isEdit);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        httpRequest.prepare(params, riskListTask);
        httpRequest.execute(new RiskListCallback(MainRiskSubActivity.this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up the RecyclerView. initViews must also
        // run before loadRisks, because the request reads taskId and isEdit.
        setContentView(R.layout.daozefuwu_mainrisk_sub_activity);
        initViews();
        loadRisks();
    }

    @Override
    public boolean onItemClick(View view, int position) {
        SubFormItem item = adapter.getItem(position);
        SubForm subForm = item.getSubForm();
        boolean isDriver = isDriver(subForm);
        if (isEdit) {
            // Passes false for sub-forms that isDriver accepts and null for all others.
            EditMainRiskListActivity.launch(MainRiskSubActivity.this, taskId, companyId, subForm, isDriver ? false : null);
        } else {
            if (isDriver) {
                // In view mode, no screen opens for these sub-forms until the warning-status reply
                // arrives, and ReadStatusCallback receives the tapped form.
                checkWarningStatus(subForm);
            } else {
                MainRiskListActivity.launch(MainRiskSubActivity.this, taskId, companyId, subForm);
            }
        }
        return false;
    }

    private void checkWarningStatus(SubForm item) {
        HttpRequest httpRequest = new HttpRequest(MainRiskSubActivity.this);
        RawGetTask getTask = new RawGetTask(MainRiskSubActivity.this, ApiDomain.resolveDomain("/early_warning_record/get_early_warning_status"));

        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        // The loading indicator is turned off for this status check.
        options.setEnabled(false);
        httpRequest.setLoadingOptions(options);

        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        httpRequest.prepare(params, getTask);
        // The request sends only task_id, so the status is read per task rather than per sub-form.
        httpRequest.execute(new ReadStatusCallback(MainRiskSubActivity.this, item));
    }

}
