package com.cs.chuzubaofuwu.taskList;

import app.model.IndexedStamp;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import rx.functions.Action1;

/**
 * Updates a list tab when a task execution event arrives. The stamp's timestamp field is used as a
 * task object id, its index picks the case, and its size becomes the new status.
 */
class TaskEventHandler implements Action1<IndexedStamp> {

    final CzbTaskListFragment fragment;

    TaskEventHandler(CzbTaskListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 根据任务执行事件更新列表中对应的条目
     */
    @Override
    public void call(IndexedStamp indexedStamp) {
        FlexibleAdapter adapter = fragment.refreshView.getAdapter();

        // On a match this also moves fragment.selectedPosition to the found row, which both
        // branches below rely on; ids not in the list are ignored.
        TaskItem taskItem = fragment.findItemByObjectId(indexedStamp.timestamp);
        if (taskItem == null) {
            return;
        }
        CzbTasks task = taskItem.getTask();

        // In the waiting_exe tab, index 0 removes the row. In the process tab, index 2 stores size
        // as the task status and redraws the row. Any other tab and index pair leaves the list
        // unchanged.
        if ("waiting_exe".equals(fragment.taskType) && indexedStamp.index == 0 && task.getObject_id() == indexedStamp
                .timestamp) {
            adapter.removeItem(fragment
                    .selectedPosition);
            adapter.notifyItemChanged(fragment.selectedPosition);
        } else if ("process".equals(fragment.taskType) && 2 == indexedStamp.index && task.getObject_id() == indexedStamp
                .timestamp
                ) {
            task.setStatus(indexedStamp.size);
            adapter.notifyItemChanged(fragment.selectedPosition);
        }
    }
}
