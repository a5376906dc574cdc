/*
 * Controls the visibility of JgRiskReportActivity's audit row from the audit-record request:
 * onSuccess shows the row and onFinish hides it.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done;

import android.view.View;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class RiskReportProgressListener implements ResultListener {
	final JgRiskReportActivity activity;

	RiskReportProgressListener(JgRiskReportActivity act) {
		activity = act;
	}

	@Override
	public void onFinish(Map<String, Object> result) {
		// Any call here hides the row, whatever the result map holds.
		activity.auditView.setVisibility(View.GONE);
	}

	@Override
	public void onSuccess(Map<String, Object> result) {
		activity.auditView.setVisibility(View.VISIBLE);
	}
}
