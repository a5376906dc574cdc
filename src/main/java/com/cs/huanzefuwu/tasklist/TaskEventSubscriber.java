/*
 * Handles task-execute events on the fragment's bus. The IndexedStamp fields are reused: timestamp
 * carries the task's object id, index an action code and size the new status.
 */
package com.cs.huanzefuwu.tasklist;

import app.model.IndexedStamp;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import com.cs.taskcommon.entity.Tasks;

import rx.functions.Action1;

class TaskEventSubscriber implements Action1<IndexedStamp> {


    final EnvTaskListFragment fragment;

    TaskEventSubscriber(EnvTaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(IndexedStamp indexedStamp) {
        FlexibleAdapter adapter = fragment.swipeRefresh.getAdapter();
        // Besides finding the row, this call sets fragment.selectedPosition, which both branches
        // below rely on.
        TaskListItem taskListItem = fragment.findItemByObjectId(indexedStamp.timestamp);
        if (taskListItem == null) {
            return;
        }
        Tasks task = taskListItem.getTask();
        // Remove the task from the waiting list, or update its status in the in-progress list
        if ("waiting_exe".equals(fragment.taskType) && indexedStamp.index == 0 && task.getObject_id() == indexedStamp.timestamp) {
            adapter.removeItem(fragment.selectedPosition);
        } else if ("process".equals(fragment.taskType) && 2 == indexedStamp.index && task.getObject_id() == indexedStamp.timestamp) {
            // Example: index 2 with size 3 on the "process" tab sets status 3, which bindStatus
            // shows as "编辑报告中" once the row is rebound.
            task.setStatus(indexedStamp.size);
            adapter.notifyItemChanged(fragment.selectedPosition);
        }
    }
}
