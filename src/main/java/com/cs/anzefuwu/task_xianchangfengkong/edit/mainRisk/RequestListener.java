package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

/**
 * Fills the main risk list with the loaded rows, each with its delete action.
 */
class RequestListener implements ResultListener {
    final FkMainRiskListInEditActivity activity;

    RequestListener(FkMainRiskListInEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        List<MainRiskItem> items = (List<MainRiskItem>) result.get("items");
        if (items == null) {
            return;
        }
        for (MainRiskItem item : items) {
            activity.setupItemActions(item);
            activity.adapter.addItem(activity.adapter.getItemCount(), item);
        }
    }

    @Override
    public void onFailure(Map<String, Object> result) {
    }
}
