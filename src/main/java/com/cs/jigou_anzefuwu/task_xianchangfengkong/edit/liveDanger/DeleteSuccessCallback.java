/*
 * Updates the list after a delete succeeds by dropping the row at the position captured when the
 * request was made. A failure leaves the list unchanged.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class DeleteSuccessCallback implements ResultListener {
    final JgSceneListInEditActivity activity;
    final int position;

    DeleteSuccessCallback(JgSceneListInEditActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // The row is removed before the notify call so the redraw sees the shorter list.
        this.activity.listView.getAdapter().removeItem(this.position);
        this.activity.listView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onFailure(Map<String, Object> result) {
    }
}
