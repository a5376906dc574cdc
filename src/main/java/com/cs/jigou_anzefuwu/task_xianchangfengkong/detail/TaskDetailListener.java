package com.cs.jigou_anzefuwu.task_xianchangfengkong.detail;

import com.cs.common.listener.ResultListener;

import java.util.Map;

/**
 * Hands the raw result text to the task detail screen.
 */
class TaskDetailListener implements ResultListener {
	final JgFkTaskDetailActivity activity;

	TaskDetailListener(JgFkTaskDetailActivity act) {
		activity = act;
	}

	@Override
	public void onFinish(Map<String, Object> result) {
	}

	@Override
	public void onSuccess(Map<String, Object> result) {
		Object data = result.get("result");
		// A missing or null "result" is left as null and skipped by the check below.
		String targetInfo = data == null ? null : data.toString();
		if ( targetInfo != null ) {
			activity.showTaskDetail(targetInfo);
		}
	}
}
