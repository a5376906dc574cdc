/*
 * Listener for loading the task detail: on success it stores the FkTaskDetail found under "result"
 * on the activity, then shows the content layout and fills it.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute;

import android.view.View;

import com.cs.anzefuwu.task_xianchangfengkong.detail.FkTaskDetail;
import com.cs.common.listener.ResultListener;

import java.util.Map;

class DetailResultListener implements ResultListener {

    final FkExecuteActivity activity;

    DetailResultListener(FkExecuteActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(Map<String, Object> result) {
        activity.taskDetail = (FkTaskDetail)result.get("result");
        // A null detail leaves the content layout as it was and skips showTaskDetail.
        if(activity.taskDetail != null){
            activity.contentLayout.setVisibility(View.VISIBLE);
            activity.showTaskDetail();
        }
    }

    @Override
    public void onFailure(Map<String, Object> result) {

    }
}
