/*
 * Parses the result entry of a task-detail response into a JgTasksDisplay, notifies the fragment's
 * listener if one is set, then binds the display into the fragment. Failures are ignored.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.done;

import com.cs.common.listener.ResultListener;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;
import com.google.gson.Gson;

import java.util.Map;

class ServiceTaskDetailCallback implements ResultListener {
    final JgServiceTaskDetailFragment fragment;

    ServiceTaskDetailCallback(JgServiceTaskDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        String displayJson = map.get("result").toString();
        JgTasksDisplay tasksDisplay = new Gson().fromJson(displayJson, JgTasksDisplay.class);
        // The listener is optional; binding still happens when it is absent, and it runs after the
        // listener is notified.
        if (fragment.listener != null) {
            fragment.listener.onDisplayChanged(tasksDisplay);
        }
        fragment.bindDisplay(tasksDisplay);
    }

    @Override
    public void onFailure(Map<String, Object> map) {

    }
}
