/*
 * Requests the service-record search endpoint and turns the response's "list" field into
 * ServiceRecord objects with Gson. For a non-empty list it also wraps each record in a
 * ServiceRecordItem that shares this task's edit listener, and stores these under "items" in
 * resultMap. The method returns the plain record list.
 */
package com.cs.safetyadviser.record;

import android.content.Context;

import app.util.StringUtils;
import app.api.domain.ApiDomain;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceRecordSearchTask extends TokenRequestTask {
  private ServiceRecordItem.OnEditListener<ServiceRecord> listener;

  public ServiceRecordSearchTask(Context context, ServiceRecordItem.OnEditListener<ServiceRecord> listener) {
    super(context);
    this.listener = listener;
  }

  @Override
  public Object parseResponse(String resultString) throws JSONException {
    final JSONObject json = new JSONObject(resultString);
    // A missing "list" key throws a JSONException. An array value comes back as its JSON text,
    // which Gson then parses.
    final String listString = json.getString("list");
    Type tokenType = new ServiceRecordListToken(this).getType();
    final List<ServiceRecord> list = new Gson().fromJson(listString, tokenType);
    // When StringUtils.isNotEmpty rejects the list, "items" is not put into resultMap, but the
    // list is still returned.
    if (StringUtils.isNotEmpty(list)) {
      final List<ServiceRecordItem> items = new ArrayList<>();
      for (int i = 0, size = list.size(); i < size; i++) {
        final ServiceRecord record = list.get(i);
        items.add(new ServiceRecordItem(record, listener));
      }
      resultMap.put("items", items);
    }
    return list;
  }

  @Override
  public String getUrl() {
    return ApiDomain.resolveDomain("/service_records/search");
  }
}
