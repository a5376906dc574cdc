/*
 * Ends a save from SaveRemarkActivity. Success shows a saved toast and closes the screen. Failure
 * shows the "msg" entry from the result map when present, or a generic failure text, and keeps the
 * form open.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class SaveRemarkFinishListener implements ResultListener {
    final SaveRemarkActivity activity;
     SaveRemarkFinishListener(SaveRemarkActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess (Map<String, Object> map) {
        ToastUtils.show(activity, "保存成功！");
        activity.finish();
    }

    @Override
    public void onFailure (Map<String, Object> map) {
        if (map.containsKey("msg")) {
            ToastUtils.show(activity, map.get("msg").toString());
        } else {
            ToastUtils.show(activity, "保存失败！");
        }
    }
}
