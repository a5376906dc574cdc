/*
 * Handles the delete reply. Only a ret entry that parses to 0 updates the list adapter at the
 * stored position and posts action_chuzuwu_basic. Any other reply, or a failure, leaves the list
 * unchanged.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute.danger;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class ReportDeleteCallback implements ResultListener {
  final ChuzuwuReportExeListActivity activity;
  final int position;
  ReportDeleteCallback(ChuzuwuReportExeListActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }
  @Override public void onSuccess(Map<String, Object> valueMap) {
    if (valueMap.containsKey("ret")) {
      int ret = Integer.parseInt(valueMap.get("ret").toString());
      if (ret == 0) {
        activity.swipeRefresh.getAdapter().removeItem(position);
        activity.swipeRefresh.getAdapter().notifyItemRangeChanged(position, activity.swipeRefresh.getAdapter().getItemCount() - position);
        activity.resourceRegistry.post("action_chuzuwu_basic", "");
      }
    }
  }
  @Override public void onFailure(Map<String, Object> map) {}
}
