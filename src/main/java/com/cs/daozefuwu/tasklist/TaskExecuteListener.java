/*
 * Reacts to task-execute events on one list tab. It finds the row by the task id in the stamp's
 * timestamp. In the waiting tab it removes that row on index 0; in the process tab it copies the
 * stamp's size into the task status on index 2 and redraws the row.
 */
package com.cs.daozefuwu.tasklist;

import app.model.IndexedStamp;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import com.cs.taskcommon.entity.Tasks;

import rx.functions.Action1;

class TaskExecuteListener implements Action1<IndexedStamp> {
    final TaskListFragment fragment;

    TaskExecuteListener(TaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(IndexedStamp stamp) {
        FlexibleAdapter adapter = this.fragment.swipeRefreshView.getAdapter();
        // findItemById also points selectedPosition at this row, which the removal and refresh
        // below use.
        TaskListItem taskListItem = this.fragment.findItemById(stamp.timestamp);
        if(taskListItem == null) {
            return;
        }
        Tasks task = taskListItem.getTask();
        if("waiting_exe".equals(this.fragment.type) && stamp.index == 0 && task.getObject_id() == stamp.timestamp) {
            adapter.removeItem(this.fragment.selectedPosition);
        } else if("process".equals(this.fragment.type) && 2 == stamp.index && task.getObject_id() == stamp.timestamp) {
            task.setStatus(stamp.size);
            adapter.notifyItemChanged(this.fragment.selectedPosition);
        }
    }
}
