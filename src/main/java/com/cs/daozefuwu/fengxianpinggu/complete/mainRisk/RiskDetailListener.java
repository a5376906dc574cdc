/*
 * Turns the JSON text returned for a single main risk into a SubForm.Risks with Gson and passes it
 * to ReportRiskDetailActivity.showRisks; a failure does nothing.
 */
package com.cs.daozefuwu.fengxianpinggu.complete.mainRisk;

import com.cs.common.listener.ResultListener;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubForm;
import com.google.gson.Gson;

import java.util.Map;

class RiskDetailListener implements ResultListener{
	final ReportRiskDetailActivity activity;

	RiskDetailListener(ReportRiskDetailActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onSuccess(Map<String, Object> map) {
		// The result is read in its string form, which must be JSON that matches SubForm.Risks.
		String resultJson = map.get("result").toString();
		Gson gson = new Gson();
		SubForm.Risks risks = gson.fromJson(resultJson, SubForm.Risks.class);
		activity.showRisks(risks);
	}

	@Override
	public void onFailure(Map<String, Object> map) {

	}
}
