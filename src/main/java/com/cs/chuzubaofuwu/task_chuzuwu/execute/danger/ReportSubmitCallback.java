/*
 * Completes the report form after a successful add or edit by posting action_chuzuwu_basic,
 * setting RESULT_OK with the form's own intent and closing the form. A failure only shows an
 * upload-failed toast and leaves the form open.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute.danger;

import android.app.Activity;

import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class ReportSubmitCallback implements ResultListener {
  final ChuzuwuReportCreateActivity activity;
  ReportSubmitCallback(ChuzuwuReportCreateActivity activity) {
    this.activity = activity;
  }
  @Override public void onSuccess(Map<String, Object> map) {
    activity.resourceRegistry.post("action_chuzuwu_basic", "");
    activity.setResult(Activity.RESULT_OK, activity.getIntent());
    activity.finish();
  }
  @Override public void onFailure(Map<String, Object> map) {
    ToastUtils.show("上传失败！");
  }
}
