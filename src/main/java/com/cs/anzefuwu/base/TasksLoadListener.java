/*
 * Handles the detail request of BaseTasksInfoActivity. On success it reads the "result" entry as
 * text, reveals the content view that setContentView hid, and passes the text to showResult.
 */
package com.cs.anzefuwu.base;

import android.view.View;

import java.util.Map;

import com.cs.common.listener.ResultListener;

class TasksLoadListener implements ResultListener {

    final BaseTasksInfoActivity activity;

    TasksLoadListener(BaseTasksInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // Throws NullPointerException if the map has no "result" entry.
        String response = result.get("result").toString();
        if(activity.contentView != null) {
            activity.contentView.setVisibility(View.VISIBLE);
        }

        activity.showResult(response);
    }
    @Override
    public void onFailure(Map<String, Object> result) {
    }
}
