/*
 * Receives the service-details result for FkTaskDetailActivity, stores it on the activity and asks
 * it to redraw; refreshViews ignores a null result, so the details stay hidden.
 */
package com.cs.anzefuwu.task_xianchangfengkong.detail;

import com.cs.anzefuwu.task_details.entity.ServiceDetails;
import com.cs.common.listener.ResultListener;

import java.util.Map;

class FkTaskDetailCallback implements ResultListener {
  final FkTaskDetailActivity activity;

  FkTaskDetailCallback(FkTaskDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Map<String, Object> resultMap) {
    activity.serviceDetails = (ServiceDetails) resultMap.get("result");
    activity.refreshViews();
  }

  @Override
  public void onFailure(Map<String, Object> resultMap) {

  }
}
