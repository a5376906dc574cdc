/*
 * The answers are saved: the form closes (the hub reloads its counts); a refusal is shown.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.companyBasic;

import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class SaveResultListener implements ResultListener {

    final CompanyBasicInfoFormActivity activity;

    SaveResultListener(CompanyBasicInfoFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        ToastUtils.show(activity, "保存成功！");
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> result) {
        ToastUtils.show(activity, String.valueOf(result.get("msg")));
    }
}
