package com.cs.zhengfu_anzefuwu.taskList;

import app.model.IndexedStamp;

import com.cs.common.adapter.BaseListFlexAdapter;

/**
 * Updates a task row when an execute event arrives; the event's timestamp field holds the task id.
 */
class TaskExecuteListener implements rx.b.b_2<IndexedStamp> {

	final ZfTaskListFragment fragment;

	TaskExecuteListener(ZfTaskListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(IndexedStamp indexedStamp) {
		BaseListFlexAdapter adapter = fragment.swipeRefresh.getAdapter();
		GovTaskItem taskItem = fragment.findItemById(indexedStamp.timestamp);
		if (taskItem == null) {
			return;
		}
		GovTasks tasks = taskItem.getTasks();
		// Index 0 on the waiting tab removes the row; index 2 on the in-progress tab takes the new
		// status from the size field.
		if ("waiting_exe".equals(fragment.dataStatus) && indexedStamp.index == 0 && tasks.getTaskId() == indexedStamp.timestamp) {
			// findItemById has just set selectedPosition to the matching row.
			adapter.o(fragment.selectedPosition);
			adapter.notifyItemChanged(fragment.selectedPosition);
		} else if ("process".equals(fragment.dataStatus) && 2 == indexedStamp.index && tasks.getTaskId() == indexedStamp.timestamp) {
			tasks.setStatus(indexedStamp.size);
			adapter.notifyItemChanged(fragment.selectedPosition);
		}
	}
}
