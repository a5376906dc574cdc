/*
 * Receives the loader's result map and inserts its "items" list at the top of the activity's
 * adapter, then redraws the whole list. Failures are ignored, so the list stays as it was.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.feedback;

import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

class AuditDataCallback implements ResultListener {
    final ZfAuditInfoActivity activity;

    AuditDataCallback(ZfAuditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> resultDataMap) {
        List<AuditItem> newItems = (List<AuditItem>) resultDataMap.get("items");
        // Inserting at index 0 places the new batch ahead of any rows already shown.
        activity.adapter.addItems(0, newItems);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Map<String, Object> resultDataMap) {
    }
}
