/*
 * Handles the reply to saveRecords: a saved form closes the screen, a refused one shows the
 * server's message and keeps the answers on screen.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class SaveHiddenDangerListener implements ResultListener {
    final HiddenDangerListActivity activity;

    SaveHiddenDangerListener(HiddenDangerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        ToastUtils.show(activity, "保存成功");
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> map) {
        Object msg = map.get("msg");
        ToastUtils.show(activity, msg == null ? "保存失败" : msg.toString());
    }
}
