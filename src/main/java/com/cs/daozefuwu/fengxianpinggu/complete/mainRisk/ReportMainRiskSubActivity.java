/*
 * Shows, as a read-only report, the main-risk sub-forms of one task and opens the risk list of the
 * tapped sub-form. onCreate sets the layout, then initView reads taskId and companyId from the
 * launching intent and wires the list, and loadData sends a task_id request whose
 * MainRiskListListener fills the adapter. Both ids must be read before loadData runs and before
 * any click, since the request and the next screen use them.
 */
package com.cs.daozefuwu.fengxianpinggu.complete.mainRisk;

import app.res.DrawableResources;
import app.core.res.LayoutIds;
import app.res.ViewIds;
import app.request.HttpRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.MainRiskListTask;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.MainRiskSubActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubForm;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubFormItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.Map;

public class ReportMainRiskSubActivity extends BaseToolbarActivity implements FlexibleAdapter.OnItemClickListener {
	private RecyclerView recyclerView;
	/**
	 * Package-private so MainRiskListListener can fill it with SubFormItem rows when the list
	 * request succeeds.
	 */
	BaseListFlexAdapter<SubFormItem> adapter;
	private long taskId;
	private long companyId;

	private void initView() {
		ToolbarOptions toolbarOptions = new ToolbarOptions();
		toolbarOptions.setTitle2("主要风险");
		toolbarOptions.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
		setToolbarConfig(toolbarOptions);
		// Both ids fall back to 0 when the launcher gave no extra; start always puts them under
		// these same keys.
		taskId = getIntent().getLongExtra("taskId", 0l);
		companyId = getIntent().getLongExtra("companyId", 0l);
		adapter = new BaseListFlexAdapter<>(this);
		adapter.addListener(this);
		recyclerView = findViewById(ViewIds.recyclerview);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
	}

	@Override
	public boolean onItemClick(View view, int position) {
		SubForm subForm = adapter.getItem(position).getSubForm();
		boolean isDriver = MainRiskSubActivity.isDriver(subForm);
		// The nullable flag has three outcomes: a driver sub-form passes false, any other sub-form
		// passes null, and start then leaves the isReadWarningInfo extra out entirely.
		ReportRiskListActivity.start(this, taskId, companyId, subForm, isDriver ? false : null);
		// Returning false tells FlexibleAdapter not to activate the tapped row.
		return false;
	}

	private void loadData() {
		HttpRequest request = new HttpRequest(this);
		MainRiskListTask task = new MainRiskListTask(this, true);
		Map<String,Object> params = new HashMap<>();
		params.put("task_id", taskId);
		request.setRequest(params, task);
		request.setResultListener(new MainRiskListListener(this));
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.daozefuwu_mainrisk_sub_activity);
		initView();
		loadData();
	}


	public static void start(Activity activity, long taskId, long companyId) {
		Intent intent = new Intent(activity, ReportMainRiskSubActivity.class);
		intent.putExtra("taskId", taskId);
		intent.putExtra("companyId", companyId);
		// Request code 10000 is the same one the other screens of this flow use when they start.
		activity.startActivityForResult(intent, 10000);
	}
}
