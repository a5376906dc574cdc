/*
 * Loads risk rows into the list activity. On success it gives each item the activity's delete
 * listener, then inserts them all at index 0 of the risk adapter. On failure it may show the map's
 * msg entry.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

class RiskListCallback implements ResultListener {
    final ZfMainRiskListInEditActivity activity;

    RiskListCallback(ZfMainRiskListInEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        List<RiskInEditItem> riskItems = (List<RiskInEditItem>) map.get("items");
        for (int i=0;i<riskItems.size();i++) {
            activity.bindDeleteListener(riskItems.get(i));
        }
        activity.riskAdapter.addItems(0, riskItems);
        activity.riskAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Map<String, Object> map) {
        if(map.containsKey("ret")) {
            int ret = (int) map.get("ret");
            // The message is shown only when ret is present and not 20000. A result without ret
            // shows nothing.
            if(ret !=20000) {
                ToastUtils.show((String)map.get("msg"));
            }
        }
    }
}
