/*
 * Handles the reply to a task execution request: it reads the integer status from the JSON under
 * result, broadcasts it with the task's object id, and always finishes the activity afterwards,
 * even when parsing fails.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute;

import app.model.IndexedStamp;

import com.cs.common.listener.ResultListener;
import com.cs.taskcommon.entity.Tasks;

import java.util.Map;

import org.json.JSONObject;

class TaskExecuteCallback implements ResultListener {
  final ChuzuwuTaskExecuteActivity activity;
  TaskExecuteCallback(ChuzuwuTaskExecuteActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(Map<String, Object> map) {
    String result = map.get("result").toString();
    try {
      int status = new JSONObject(result).getInt("status");
      activity.resourceRegistry.post("action_task_execute", new IndexedStamp(2, activity.tasks.getObject_id(), status));
      // The new status is stored and the screen reopened for the same task only when the current
      // status is not in SERVICE_TASK_PROCESS.
      if (!Tasks.SERVICE_TASK_PROCESS.contains(activity.tasks.getStatus())) {
        activity.tasks.setStatus(status);
        ChuzuwuTaskExecuteActivity.start(activity, activity.tasks);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    activity.finish();
  }
  @Override public void onFailure(Map<String, Object> map) {}
}
