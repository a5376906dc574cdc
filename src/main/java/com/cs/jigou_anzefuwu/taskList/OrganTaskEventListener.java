/*
 * Applies task events from an Rx stream to the organ task list held by OrganTaskListFragment. Each
 * IndexedStamp is matched to a list item by task id, and the fragment's task type decides whether
 * the row is removed or its status is updated.
 */
package com.cs.jigou_anzefuwu.taskList;

import app.model.IndexedStamp;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import rx.functions.Action1;

class OrganTaskEventListener implements Action1<IndexedStamp> {
    final OrganTaskListFragment fragment;

    OrganTaskEventListener(OrganTaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(IndexedStamp stamp) {
        FlexibleAdapter adapter = fragment.swipeRefreshView.getAdapter();
        // The stamp's timestamp field carries a task id, and an event for a task that is not in
        // the list is ignored.
        OrganTaskItem item = fragment.findItemById(stamp.timestamp);
        if (item == null) {
            return;
        }
        OrganTasks task = item.getTasks();
        // A waiting task leaves the list on event 0; a task in progress takes the new status on event 2
        if ("waiting_exe".equals(fragment.taskType)
                && 0 == stamp.index
                && task.getTaskId() == stamp.timestamp) {
            adapter.removeItem(fragment.selectedPosition);
            adapter.notifyItemChanged(fragment.selectedPosition);
        } else if ("process".equals(fragment.taskType)
                && 2 == +stamp.index
                && task.getTaskId() == stamp.timestamp) {
            task.setStatus(stamp.size);
            adapter.notifyItemChanged(fragment.selectedPosition);
        }
    }
}
