/*
 * Closes the add and edit screen once an upload succeeds, or shows a warning and keeps it open
 * when the upload fails.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.app.Activity;

import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class UploadCallback implements ResultListener {
    final JgAddAndEditSceneRiskActivity activity;

    UploadCallback(JgAddAndEditSceneRiskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // Sends the screen's own start intent back as result data with RESULT_OK, so the caller
        // can tell the save succeeded.
        this.activity.setResult(Activity.RESULT_OK, this.activity.getIntent());
        this.activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> result) {
        // The activity is not finished, so the screen stays open after the warning.
        ToastUtils.show("上传失败！");
    }
}
