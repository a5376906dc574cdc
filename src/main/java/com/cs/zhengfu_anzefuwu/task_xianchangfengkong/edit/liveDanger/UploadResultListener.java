/*
 * Handles the upload outcome for the add/edit risk screen. Success returns RESULT_OK to the caller
 * and closes the screen; failure shows a toast and keeps it open.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.app.Activity;

import com.cs.common.listener.ResultListener;

import app.util.ToastUtils;

import java.util.Map;

/*
 * 上传结果的回调监听器
 */
class UploadResultListener implements ResultListener {

	final ZfAddAndEditSceneRiskActivity activity;

	UploadResultListener(ZfAddAndEditSceneRiskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Map<String, Object> result) {
		// The launching intent itself is handed back as the result data.
		activity.setResult(Activity.RESULT_OK, activity.getIntent());
		activity.finish();
	}

	@Override
	public void onFailure(Map<String, Object> result) {
		ToastUtils.show("上传失败！");
	}

}
