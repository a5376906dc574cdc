/*
 * On success, replaces the activity adapter's contents with the "result" list. Clearing first,
 * then adding at index 0, leaves exactly the new items in their own order. A failure leaves the
 * list as it was.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

class RiskListCallback implements ResultListener {

    final MainRiskSubActivity activity;

    RiskListCallback(MainRiskSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        List riskItems = (List) map.get("result");
        activity.adapter.clear();
        activity.adapter.addItems(0, riskItems);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Map<String, Object> map) {

    }
}
