/*
 * Receives the parsed audit records and shows them: on success it inserts the "items" list from
 * AuditRecordTask at the top of the activity's adapter.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.feedback;

import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

class AuditInfoLoadListener implements ResultListener {
    final JgAuditInfoActivity activity;

    AuditInfoLoadListener(JgAuditInfoActivity jgAuditInfoActivity) {
        this.activity = jgAuditInfoActivity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        this.activity.adapter.addItems(0, (List) map.get("items"));
        // A full refresh follows the insert so every row is rebound.
        this.activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
