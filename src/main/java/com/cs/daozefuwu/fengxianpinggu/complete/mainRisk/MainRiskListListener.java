/*
 * Receives the sub-form list for ReportMainRiskSubActivity and puts it into that screen's adapter;
 * a failure does nothing and leaves the list as it was.
 */
package com.cs.daozefuwu.fengxianpinggu.complete.mainRisk;

import com.cs.common.listener.ResultListener;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubFormItem;

import java.util.List;
import java.util.Map;

class MainRiskListListener implements ResultListener {
	final ReportMainRiskSubActivity activity;

	MainRiskListListener(ReportMainRiskSubActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Map<String, Object> map) {
		// The result entry is cast without a check, so the task must store a List of SubFormItem
		// under result.
		List<SubFormItem> subForms = (List<SubFormItem>)map.get("result");
		activity.adapter.clear();
		// Inserting at index 0 puts the whole batch at the top, in the order the list holds it.
		activity.adapter.addItems(0, subForms);
		activity.adapter.notifyDataSetChanged();
	}

	@Override
	public void onFailure(Map<String, Object> map) {

	}
}
