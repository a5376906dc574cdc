/*
 * Handles the result of the answer upload. Success finishes the edit activity. Failure shows a
 * toast and keeps the screen open with its edits.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyManage;

import app.util.ToastUtils;

import java.util.Map;

import com.cs.common.listener.ResultListener;

	class SaveResultListener implements ResultListener {
		final ZfCompanyManageInEditReportActivity activity;
		SaveResultListener(ZfCompanyManageInEditReportActivity activity){
			this.activity = activity;
		}

		@Override
		public void onSuccess(Map<String, Object> result) {
			activity.finish();
		}

		@Override
		public void onFailure(Map<String, Object> result) {
			ToastUtils.show("上传失败！");
		}
	}
