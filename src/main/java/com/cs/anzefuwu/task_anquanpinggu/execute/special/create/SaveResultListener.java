/*
 * Handles the reply to a save request. On success it confirms, posts a refresh event on the
 * activity's rxBus and closes the screen. On failure it shows the server's msg when the map
 * contains one, and a generic failure text otherwise.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special.create;

import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class SaveResultListener implements ResultListener {
    final CreateItemActivity activity;

    SaveResultListener(CreateItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        ToastUtils.show(activity, "保存成功！");
        activity.rxBus.post("action_refresh", "");
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> map) {
        if (map.containsKey("msg")) {
            ToastUtils.show(activity, map.get("msg").toString());
        } else {
            ToastUtils.show(activity, "保存失败！");
        }
    }
}
