/*
 * Puts the "items" list of a successful audit-info response into FkHzAuditInfoActivity's adapter.
 */
package com.cs.huanzefuwu.task_huanzefengkong.list;

import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

class FkHzAuditInfoListener implements ResultListener {
    final FkHzAuditInfoActivity activity;

    FkHzAuditInfoListener(FkHzAuditInfoActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(Map<String, Object> result) {
        List itemList = (List) result.get("items");

        // Inserted at index 0 without clearing, so a second success puts its items ahead of the
        // earlier ones instead of replacing them.
        activity.adapter.addItems(0, itemList);
        activity.adapter.notifyDataSetChanged();
    }

    public void onFailure(Map<String, Object> map) {

    }
}
