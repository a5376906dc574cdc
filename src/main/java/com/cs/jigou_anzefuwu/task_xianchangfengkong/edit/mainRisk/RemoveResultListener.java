/*
 * After the server confirms a risk deletion, drops the row at the captured position from the list
 * adapter; a failed deletion leaves the list untouched.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class RemoveResultListener implements ResultListener {

    final JgMainRiskListInEditActivity activity;
    final int position;

    RemoveResultListener(JgMainRiskListInEditActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        activity.adapter.removeItem(position);
        // Because removal happens only here, the row stays visible until the request succeeds.
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Map<String, Object> resultMap) {

    }
}
