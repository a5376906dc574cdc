/*
 * Keeps a tab in step with "action_task_execute": a task signed in (index 0) leaves the waiting
 * tab's row showing its new status; a status change in process (index 2) redraws the row.
 */
package com.cs.anzefuwu.tasklist;

import app.model.IndexedStamp;

import rx.functions.Action1;

class SafeTaskEventSubscriber implements Action1<IndexedStamp> {

    final SafeTaskListFragment fragment;

    SafeTaskEventSubscriber(SafeTaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(IndexedStamp stamp) {
        SafeTaskItem item = fragment.findItemByObjectId(stamp.timestamp);
        if (item == null) {
            return;
        }
        // timestamp carries the task id and size the new status.
        item.getTask().setStatus(stamp.size);
        fragment.swipeRefresh.getAdapter().notifyItemChanged(fragment.selectedPosition);
    }
}
