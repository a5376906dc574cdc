/*
 * Closes the add-and-edit screen after a successful upload and returns RESULT_OK with the screen's
 * own starting intent to the caller. A failed upload only shows a toast, and the screen stays
 * open.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.app.Activity;

import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class UploadResultListener implements ResultListener {
    final AddAndEditSceneRiskActivity activity;

    UploadResultListener(AddAndEditSceneRiskActivity addAndEditSceneRiskActivity) {
        this.activity = addAndEditSceneRiskActivity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> result) {
        ToastUtils.show("上传失败！");
    }
}
