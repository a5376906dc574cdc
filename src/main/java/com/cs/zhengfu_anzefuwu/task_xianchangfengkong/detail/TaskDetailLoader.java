/*
 * Request task for a single task's detail. getUrl resolves the service path against the API
 * domain, and parseResponse maps the JSON body onto ZfTasksDisplay.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail;

import android.content.Context;

import app.api.domain.ApiDomain;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

public class TaskDetailLoader extends TokenRequestTask {
  public TaskDetailLoader(Context context) {
    super(context);
  }

  @Override
  public String getUrl() {
    return ApiDomain.resolveDomain("/gov_service_task/show");
  }

  @Override
  public Object parseResponse(String json) {
    Gson gson = new Gson();
    // A default Gson fills fields whose names match the JSON keys exactly, and returns null for an
    // empty body.
    return gson.fromJson(json, ZfTasksDisplay.class);
  }
}
