/*
 * Receives the detail request result. On success it binds the fetched ServiceRecord into the
 * activity and shows the content; on failure it shows the "msg" entry as a toast.
 */
package com.cs.safetyadviser.record.detail;

import android.view.View;

import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;
import com.cs.safetyadviser.record.ServiceRecord;

import java.util.Map;

class ServiceDetailListener implements ResultListener {
  final ServiceDetailActivity activity;

  ServiceDetailListener(ServiceDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Map<String, Object> result) {
    // Expects the parsed ServiceRecord under the "result" key; any other type there causes a
    // ClassCastException.
    final ServiceRecord record = (ServiceRecord) result.get("result");
    activity.bindRecord(record);
    activity.layoutView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onFailure(Map<String, Object> result) {
    // String.valueOf turns a missing "msg" into the text "null" instead of throwing.
    ToastUtils.show(activity, String.valueOf(result.get("msg")));
  }
}
