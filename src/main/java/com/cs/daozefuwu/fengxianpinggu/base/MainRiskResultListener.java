/*
 * Fills the main-risk sub activity's adapter with the list returned under "result" by a request.
 */
package com.cs.daozefuwu.fengxianpinggu.base;

import java.util.List;
import java.util.Map;

import com.cs.common.listener.ResultListener;

class MainRiskResultListener implements ResultListener {
    final AbsMainRiskSubActivity activity;

    MainRiskResultListener(AbsMainRiskSubActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        List items = (List) resultMap.get("result");
        // Clearing first and then inserting at index 0 replaces the whole list instead of
        // appending, and on failure the old list stays.
        activity.adapter.clear();
        activity.adapter.addItems(0, items);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Map<String, Object> resultMap) {

    }
}
