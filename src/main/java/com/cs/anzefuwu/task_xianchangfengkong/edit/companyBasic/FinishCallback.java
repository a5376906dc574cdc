/*
 * Upload result listener for the company-info edit screen: success closes the screen without
 * setting a result here, and failure shows a toast and keeps the edits on screen for another try.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.companyBasic;

import app.util.ToastUtils;
import com.cs.common.listener.ResultListener;

import java.util.Map;

class FinishCallback implements ResultListener {
    final FkCompanyInfoInEditReportActivity activity;

    FinishCallback(FkCompanyInfoInEditReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> resultMap) {
        ToastUtils.show("上传失败！");
    }
}
