/*
 * Connects one list item's delete click to the task's item delete listener. It adds the item
 * itself so the receiver knows which record to delete.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.liveDanger;

class ItemDeleteBridge implements SceneRiskItem.OnDeleteClickListener {
    final SceneRiskTask task;
    final SceneRiskItem item;

    ItemDeleteBridge(SceneRiskTask task, SceneRiskItem item) {
        this.task = task;
        this.item = item;
    }

    @Override
    public void onDelete(int position) {
        // The task's listener is read at click time, so it may be set after the list is parsed.
        if(this.task.listener != null) {
            this.task.listener.onDelete(this.item, position);
        }

    }
}
