/*
 * Handles the task-detail request result for JgExecuteDetailsActivity: on success it reveals the
 * content layout and passes a non-null JgTasksDisplay to displayNow.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.detail;

import android.view.View;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class ExecuteDetailsListener implements ResultListener {
	final JgExecuteDetailsActivity activity;

	ExecuteDetailsListener(JgExecuteDetailsActivity act) {
		activity = act;
	}

	@Override
	public void onFinish(Map<String, Object> result) {
	}

	@Override
	public void onSuccess(Map<String, Object> result) {
		JgTasksDisplay taskDisplay = (JgTasksDisplay)result.get("result");
		// This runs before the null check, so the content becomes visible even when the result
		// holds no task.
		activity.contentLayout.setVisibility(View.VISIBLE);
		if ( taskDisplay != null ) {
			activity.displayNow(taskDisplay);
		}
	}
}
