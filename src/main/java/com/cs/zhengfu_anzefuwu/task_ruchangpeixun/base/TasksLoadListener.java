/*
 * Handles the task detail response for ZfBaseTasksInfoActivity. It parses the JSON in the result
 * entry into a ZfTasksDisplay, stores it on the activity, reveals the content view that
 * setContentView hid, and passes both the raw JSON and the parsed object to onTasksLoaded.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.base;

import android.view.View;

import com.cs.common.listener.ResultListener;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;
import com.google.gson.Gson;

import java.util.Map;

class TasksLoadListener implements ResultListener {

    final ZfBaseTasksInfoActivity activity;

    TasksLoadListener(ZfBaseTasksInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        String json = data.get("result").toString();
        activity.tasksDisplay = new Gson().fromJson(json, ZfTasksDisplay.class);
        if (activity.contentView != null) {
            activity.contentView.setVisibility(View.VISIBLE);
        }
        // tasksDisplay is assigned before the hook runs, so subclasses can read either the field
        // or the argument.
        activity.onTasksLoaded(json, activity.tasksDisplay);
    }

    @Override
    public void onFailure(Map<String, Object> data) {

    }
}
