/*
 * Read-only variant of the shared main-risk list: rows cannot be swiped, and tapping one opens
 * that risk's detail screen. start carries the task, company and sub-form to the base class,
 * adding isReadWarningInfo only when the caller gave a non-null value.
 */
package com.cs.daozefuwu.fengxianpinggu.complete.mainRisk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cs.daozefuwu.fengxianpinggu.base.AbsMainRiskListActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubForm;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class ReportRiskListActivity extends AbsMainRiskListActivity implements FlexibleAdapter.OnItemClickListener {


	public static void start(Activity activity, long taskId, long companyId, SubForm subForm, Boolean isReadWarningInfo) {
		Intent intent = new Intent(activity, ReportRiskListActivity.class);
		intent.putExtra("taskId", taskId);
		intent.putExtra("companyId", companyId);
		intent.putExtra("subForm", subForm);
		// With null the extra is absent, so a reader can tell a flag that was not given from an
		// explicit false.
		if(isReadWarningInfo != null) {
			intent.putExtra("isReadWarningInfo", isReadWarningInfo);
		}
		activity.startActivityForResult(intent, 10000);
	}

	@Override
	protected void onInitData() {
		super.onInitData();
		// Runs after the base class has prepared its data.
		refreshList();
	}

	@Override
	public boolean onItemClick(View view, int position) {
		// Only the risk id travels on; the detail screen loads everything else itself.
		ReportRiskDetailActivity.start(this, adapter.getItem(position).getRisk().getId());
		return false;

	}

	@Override
	protected boolean isSwipeEnabled() {
		return false;
	}

	@Override
	protected void onRiskDeleted(SubForm.Risks risk, int position) {

	}

}
