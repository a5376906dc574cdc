/*
 * Result handler for removing a risk. On success it drops the row at the captured position from
 * the list activity's risk adapter and redraws; on failure it leaves the list unchanged.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class RemoveRiskCallback implements ResultListener {
    final ZfMainRiskListInEditActivity activity;
    final int position;

    RemoveRiskCallback(ZfMainRiskListInEditActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        activity.riskAdapter.removeItem(position);
        activity.riskAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Map<String, Object> map) {

    }
}
