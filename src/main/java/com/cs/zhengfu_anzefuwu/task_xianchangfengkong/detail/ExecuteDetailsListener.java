/*
 * Handles the outcome of a task detail request. On success it shows the activity's content view
 * and passes the ZfTasksDisplay stored under "result" to showTask.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail;

import android.view.View;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class ExecuteDetailsListener implements ResultListener {
  final ZfExecuteDetailsActivity activity;

  ExecuteDetailsListener(ZfExecuteDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Map<String, Object> params) {
    ZfTasksDisplay task = (ZfTasksDisplay) params.get("result");
    // The view is made visible before the null check, so it appears even when no task came back.
    activity.contentView.setVisibility(View.VISIBLE);
    if (task != null) {
      activity.showTask(task);
    }
  }

  @Override
  public void onFailure(Map<String, Object> params) {

  }
}
