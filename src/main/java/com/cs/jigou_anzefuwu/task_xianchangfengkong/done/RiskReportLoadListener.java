/*
 * Stores the loaded task on JgRiskReportActivity and then refreshes its title and tip.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done;

import com.cs.common.listener.ResultListener;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;

import java.util.Map;

class RiskReportLoadListener implements ResultListener {
	final JgRiskReportActivity activity;

	RiskReportLoadListener(JgRiskReportActivity act) {
		activity = act;
	}

	@Override
	public void onFinish(Map<String, Object> result) {
	}

	@Override
	public void onSuccess(Map<String, Object> result) {
		// The cast can give null, which overwrites any earlier task; refreshTaskView then returns
		// early.
		activity.taskDisplay = (JgTasksDisplay)result.get("result");
		activity.refreshTaskView();
	}
}
