/*
 * Shows one main risk in detail: its name in a header line and one row per accident below it.
 * start passes the risk id, onCreate inflates the layout, initView reads the id and sets up the
 * list, and loadData asks /report/main_risk_show for that id. RiskDetailListener parses the reply
 * and hands it back through showRisks, so the views must exist before the reply arrives.
 */
package com.cs.daozefuwu.fengxianpinggu.complete.mainRisk;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.res.DrawableResources;
import app.core.res.LayoutIds;
import app.res.ViewIds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubForm;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportRiskDetailActivity extends BaseToolbarActivity{
	private DetailLineView titleView;
	private RecyclerView recyclerView;
	private BaseListFlexAdapter<AccidentItem> adapter;
	private long id;

	private void initView() {
		ToolbarOptions toolbarOptions = new ToolbarOptions();
		toolbarOptions.setTitle2("主要风险");
		toolbarOptions.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
		setToolbarConfig(toolbarOptions);
		adapter = new BaseListFlexAdapter<>(this);
		recyclerView = findViewById(ViewIds.recyclerview);
		titleView = findViewById(ViewIds.title);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(adapter);
		// Defaults to 0 when the launcher gave no id extra.
		id = getIntent().getLongExtra("id", 0l);
	}

	private void loadData() {
		HttpRequest request = new HttpRequest(this);
		RawGetTask task = new RawGetTask(this, ApiDomain.resolveDomain("/report/main_risk_show"));
		Map<String,Object> params = new HashMap<>();
		// The server gets only this id to find the risk.
		params.put("id", id);
		request.setRequest(params, task);
		request.setResultListener(new RiskDetailListener(this));
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.daozefuwu_report_risk_detail_activity);
		initView();
		loadData();
	}

	public static void start(Activity activity, long riskId) {
		Intent intent = new Intent(activity, ReportRiskDetailActivity.class);
		intent.putExtra("id", riskId);
		activity.startActivityForResult(intent, 10000);
	}

	/**
	 * Called by RiskDetailListener with the parsed risk; rows are appended to whatever the adapter
	 * already holds and are never cleared first.
	 */
	void showRisks(SubForm.Risks risks) {
		titleView.setValue(risks.getRiskName());
		List<SubForm.Risks.Accidents> accidents = risks.getAccidents();
		// A null accident list counts as empty, so only the title is set and the list stays blank.
		int size = accidents != null ? accidents.size() : 0;
		for (int i = 0; i < size; i++) {
			AccidentItem item = new AccidentItem(accidents.get(i));
			adapter.addItem(item);
		}
		// Refreshes the whole list once, after all rows are added.
		adapter.notifyDataSetChanged();
	}
}
