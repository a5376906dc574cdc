/*
 * Reacts to the save request: success closes the edit screen, and failure shows a toast and leaves
 * the screen open with the edits kept in memory.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.companyBasic;

import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class SaveResultListener implements ResultListener {
    final JgCompanyInfoInEditReportActivity activity;

    SaveResultListener(JgCompanyInfoInEditReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> successParams) {
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> failureParams) {
        ToastUtils.showToast("上传失败！");
    }
}
