/*
 * Handles the main-risk list response: on success it passes each parsed row through the activity's
 * initItem and inserts all rows at the head of the adapter; on failure it toasts the server
 * message unless the code is 20000.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

class MainRiskListLoadListener implements ResultListener {

    final JgMainRiskListInEditActivity activity;

    MainRiskListLoadListener(JgMainRiskListInEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        // Expects MainRiskListTask to have stored a row list under "items"; if that key were
        // absent, items.size() would throw.
        List<MainRiskItem> items = (List<MainRiskItem>) resultMap.get("items");
        for (int i = 0; i < items.size(); ++i) {
            activity.initItem(items.get(i));
        }
        // Inserted at index 0 only after every row has gone through initItem.
        activity.adapter.addItems(0, items);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Map<String, Object> resultMap) {
        // Only a "ret" other than 20000 is shown to the user
        if (resultMap.containsKey("ret")) {
            int ret = (Integer) resultMap.get("ret");
            if (ret != 20000) {
                ToastUtils.showToast((String) resultMap.get("msg"));
            }
        }
    }
}
