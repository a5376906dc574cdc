/*
 * Handles "action_task_execute" events for ZfTaskListFragment. It finds the listed task whose id
 * equals the event's timestamp, then either removes it from the waiting tab or updates its status
 * in the process tab.
 */
package com.cs.zhengfu_anzefuwu.taskList;

import app.model.IndexedStamp;

import eu.davidea.flexibleadapter.FlexibleAdapter;

class TaskExecuteListener implements rx.functions.Action1<IndexedStamp> {

	final ZfTaskListFragment fragment;

	TaskExecuteListener(ZfTaskListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void call(IndexedStamp indexedStamp) {
		FlexibleAdapter adapter = fragment.swipeRefresh.getAdapter();
		// findItemById also sets fragment.selectedPosition to the match, and the removal and
		// refresh below use that position.
		GovTaskItem taskItem = fragment.findItemById(indexedStamp.timestamp);
		if (taskItem == null) {
			return;
		}
		GovTasks tasks = taskItem.getTasks();
		if ("waiting_exe".equals(fragment.dataStatus) && indexedStamp.index == 0 && tasks.getTaskId() == indexedStamp.timestamp) {
			adapter.removeItem(fragment.selectedPosition);
		} else if ("process".equals(fragment.dataStatus) && 2 == indexedStamp.index && tasks.getTaskId() == indexedStamp.timestamp) {
			// In the process tab with index 2, the event's size field carries the new status.
			tasks.setStatus(indexedStamp.size);
			adapter.notifyItemChanged(fragment.selectedPosition);
		}
	}
}
