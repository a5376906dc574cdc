/*
 * Receives the service-details response for FkExecuteDetailsActivity. The object under key result
 * is stored on the activity, and the details layout is shown and filled only when that object is
 * non-null.
 */
package com.cs.anzefuwu.task_xianchangfengkong.detail;

import android.view.View;

import com.cs.anzefuwu.task_details.entity.ServiceDetails;
import com.cs.common.listener.ResultListener;

import java.util.Map;

class ExecuteDetailsCallback implements ResultListener {
  final FkExecuteDetailsActivity activity;

  ExecuteDetailsCallback(FkExecuteDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Map<String, Object> resultMap) {
    activity.serviceDetails = (ServiceDetails) resultMap.get("result");
    if (activity.serviceDetails != null) {
      activity.executeDetailsLayout.setVisibility(View.VISIBLE);
      activity.updateViews();
    }
  }

  @Override
  public void onFailure(Map<String, Object> resultMap) {

  }
}
