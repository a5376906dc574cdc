/*
 * Fetches one service record from the show endpoint and parses the whole response body into a
 * ServiceRecord with Gson.
 */
package com.cs.safetyadviser.record.detail;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.cs.safetyadviser.record.ServiceRecord;
import com.google.gson.Gson;

public class ServiceDetailTask extends TokenRequestTask {
  public ServiceDetailTask(Context context) {
    super(context);
  }

  @Override
  public Object parseResponse(String resultString) {
    final Gson gson = new Gson();
    // The whole body is parsed as the record, not a nested field of it.
    return gson.fromJson(resultString, ServiceRecord.class);
  }

  @Override
  public String getUrl() {
    return ApiDomain.resolveDomain("/service_records/show");
  }
}
