/*
 * Receives the detail request's result. onSuccess takes the RentTaskDetail stored under "result"
 * and saves it on the activity; only when it is non-null does it reveal the info layout and fill
 * the views.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.detail;

import android.view.View;

import com.cs.common.listener.ResultListener;

import java.util.Map;

/**
 * 任务详情请求回调
 **/
class TaskDetailCallback implements ResultListener {


    final CzRentTaskExecuteDetailActivity activity;

    TaskDetailCallback(CzRentTaskExecuteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> objectMap) {
        activity.detail = (RentTaskDetail) objectMap.get("result");
        // A null result overwrites detail with null but leaves the layout and the values already
        // shown as they were.
        if (activity.detail != null) {
            activity.rentInfoLayout.setVisibility(View.VISIBLE);
            activity.showDetail(activity.detail);
        }

    }

    @Override
    public void onFailure(Map<String, Object> objectMap) {

    }
}
