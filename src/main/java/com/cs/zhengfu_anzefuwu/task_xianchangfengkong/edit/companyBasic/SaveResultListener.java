/*
 * Result callback for the save request. A successful upload closes the edit activity, while a
 * failure keeps it open and shows a long toast, so unsaved edits stay on screen.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic;

import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class SaveResultListener implements ResultListener {
    final ZfCompanyInfoInEditReportActivity activity;

    SaveResultListener(ZfCompanyInfoInEditReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> data) {
        ToastUtils.toastLong("上传失败！");
    }
}
