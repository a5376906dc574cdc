/*
 * Reacts to task-execute events for one list fragment by finding the row whose task id equals the
 * event's timestamp and updating that row.
 */
package com.cs.taskcommon.base.tasklist;

import app.model.IndexedStamp;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import com.cs.taskcommon.entity.Tasks;

import rx.functions.Action1;

class TaskExecuteListener implements Action1<IndexedStamp> {
    final BaseTaskListFragment fragment;

    TaskExecuteListener(BaseTaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(IndexedStamp indexedStamp) {
        FlexibleAdapter<TaskListItem> adapter = fragment.swipeRefresh.getAdapter();
        // Must run before the adapter calls below, since it sets the fragment.selectedPosition
        // they use.
        TaskListItem item = this.fragment.findTaskItem(indexedStamp.timestamp);
        if (item == null) {
            return;
        }
        Tasks task = item.getTask();
        // On the "waiting_exe" list, index 0 removes the matching row through removeItem
        // and then redraws it.
        if ("waiting_exe".equals(fragment.type) && 0 == indexedStamp.index && task.getObject_id() == indexedStamp.timestamp) {
            adapter.removeItem(this.fragment.selectedPosition);
            adapter.notifyItemChanged(this.fragment.selectedPosition);
        } else if ("process".equals(fragment.type) && 2 == indexedStamp.index && task.getObject_id() == indexedStamp.timestamp) {
            task.setStatus(indexedStamp.size);
            adapter.notifyItemChanged(this.fragment.selectedPosition);
        }
    }
}
