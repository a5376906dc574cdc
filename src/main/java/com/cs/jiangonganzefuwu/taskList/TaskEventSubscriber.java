/*
 * Reacts to task execution events by updating the matching row in place. The stamp's timestamp
 * carries the task's object id, its index selects the action, and its size carries the new status.
 */
package com.cs.jiangonganzefuwu.taskList;

import app.model.IndexedStamp;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import com.cs.taskcommon.entity.Tasks;

import rx.functions.Action1;

class TaskEventSubscriber implements Action1<IndexedStamp> {
    final TaskListFragment fragment;

    TaskEventSubscriber(TaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(IndexedStamp stamp) {
        FlexibleAdapter adapter = fragment.swipeRefresh.getAdapter();
        // The lookup also stores the row's position in selectedPosition, which both branches below
        // rely on; if no row has that id, the event is ignored.
        TaskListItem item = fragment.findItemByObjectId(stamp.timestamp);
        if (item == null) {
            return;
        }
        Tasks tasks = item.getTask();

        // In the waiting tab, index 0 removes the opened row; the adapter notifies the removal.
        if ("waiting_exe".equals(fragment.taskType)
                    && stamp.index == 0
                    && tasks.getObject_id() == stamp.timestamp) {
            adapter.removeItem(fragment.selectedPosition);
        } else if ("process".equals(fragment.taskType)
                && 2 == stamp.index
                && tasks.getObject_id() == stamp.timestamp) {
            // In the in-progress tab, index 2 copies the new status into the task and redraws only
            // that row.
            tasks.setStatus(stamp.size);
            adapter.notifyItemChanged(fragment.selectedPosition);//修改item
        }
    }
}
