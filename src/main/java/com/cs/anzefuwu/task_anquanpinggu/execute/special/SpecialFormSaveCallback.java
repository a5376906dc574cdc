/*
 * Reports the result of a save. On success it shows a toast and closes the activity. On failure it
 * shows the map's msg entry when one is present, and a fixed failure text otherwise.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import com.cs.common.listener.ResultListener;

import app.util.ToastUtils;

import java.util.Map;

/**
 * 保存回调
 */
class SpecialFormSaveCallback implements ResultListener {

    final SpecialFormActivity activity;

    SpecialFormSaveCallback(SpecialFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        ToastUtils.showToast(activity, "保存成功！");
        // Because the activity is finished only on success, the screen and its edits stay open
        // after a failed save.
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> result) {
        if (result.containsKey("msg"))
            ToastUtils.showToast(activity, result.get("msg").toString());
        else
            ToastUtils.showToast(activity, "保存失败！");
    }
}
