/*
 * Handles the server reply to a delete in SpecialOtherActivity. On success, the adapter row at the
 * position captured when the delete began is removed. On failure, a toast shows the msg entry or a
 * fixed text.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import com.cs.common.listener.ResultListener;

import app.util.ToastUtils;

import java.util.Map;

/**
 * 删除回调
 */
class SpecialOtherDeleteCallback implements ResultListener {

    final SpecialOtherActivity activity;
    final int position;

    SpecialOtherDeleteCallback(SpecialOtherActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // The row leaves the list only after the server confirms, so after a failed delete it
        // stays on screen.
        activity.adapter.removeItem(position);
    }

    @Override
    public void onFailure(Map<String, Object> result) {
        if (result.containsKey("msg"))
            ToastUtils.showToast(activity, result.get("msg").toString());
        else
            ToastUtils.showToast(activity, "删除失败！");
    }
}
