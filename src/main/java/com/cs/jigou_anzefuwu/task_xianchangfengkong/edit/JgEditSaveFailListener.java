/*
 * Reports only failed saves: a failure shows a save-failed toast, while success does nothing, so
 * this listener gives no feedback on success.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit;

import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class JgEditSaveFailListener implements ResultListener {
    final JgEditReportActivity activity;

    JgEditSaveFailListener(JgEditReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> params) {

    }

    @Override
    public void onFailure(Map<String, Object> params) {
        ToastUtils.show("保存失败！");
    }
}
